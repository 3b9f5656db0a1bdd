/*
 * Compresses the cropped file on the IO dispatcher, uploads the result, then emits an error or the
 * update state on the main dispatcher. The upload starts only after compression finishes.
 */
package app.more.jobs

import com.bririvik.android.feature.more.MoreFragment
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Compresses the cropped avatar and uploads it; the screen then shows the new picture.
 */
class ProfilePictureUpdateJob(
    private val fragment: MoreFragment,
    private val croppedImage: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // Compression runs on IO, and CompressConfigurator supplies its settings.
        val compressed = Compressor.compress(fragment.requireContext(), croppedImage, Dispatchers.IO) {
            CompressConfigurator.INSTANCE.invoke(this)
        }
        val result = viewModel.accountRepository.uploadProfilePhoto(compressed)
        // Events are emitted on the main dispatcher, whatever thread the upload finished on.
        withContext(Dispatchers.Main) {
            result.fold(
                { error -> viewModel.emitEvent(MoreUiState.Error(viewModel.errorMapper.mapError(error, viewModel.currentLanguage()))) },
                // The screen reads this state as "picture updated" and loads the profile again.
                { viewModel.emitEvent(MoreUiState.LoggedOut.INSTANCE) }
            )
        }
    }
}
