package errors

import com.bririvik.domain.models.localization.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {
    private val mapper = ErrorMapper(RuntimeEnvironment.getApplication())

    private val serverError = ApiError.ApiErrorResult(
        "Card not found", 104,
        listOf(MessageTranslation("ms-MY", "Kad tidak dijumpai"), MessageTranslation("zh-CN", "找不到卡")),
    )

    @Test
    fun serverMessageComesInTheUsersLanguage() {
        assertEquals("Kad tidak dijumpai", mapper.mapError(serverError, AppLanguage.BAHASA).message)
        assertEquals("找不到卡", mapper.mapError(serverError, AppLanguage.MANDARIN).message)
        assertEquals("Error", mapper.mapError(serverError, AppLanguage.BAHASA).title)
    }

    @Test
    fun anUnknownFailureGetsTheAppsOwnText() {
        assertEquals("Something went wrong. Please try again.", mapper.toMessage(ApiError.UnknownError))
    }
}
