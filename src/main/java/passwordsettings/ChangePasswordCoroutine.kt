/*
 * Runs one password change through the view model's repository and posts the outcome back to the
 * view model. A failure is mapped, using the current language, into an error result.
 */
package passwordsettings

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsViewModel

/**
 * 비밀번호 변경 요청을 실행하고 결과를 ViewModel에 전달한다.
 */
class ChangePasswordCoroutine(
    private val viewModel: PasswordSettingsViewModel,
    private val currentPassword: String,
    private val newPassword: String,
    private val confirmPassword: String,
) {
    suspend fun execute() {
        viewModel.authRepository.changePassword(currentPassword, newPassword, confirmPassword)
            .fold(
                { error ->
                    val bririvikError = viewModel.sessionStore.mapError(error, viewModel.currentLanguage())
                    viewModel.postResult(Result.Error(bririvikError))
                },
                {
                    // Success carries no payload, so the state returns to idle.
                    viewModel.postResult(Result.Idle.INSTANCE)
                },
            )
    }
}
