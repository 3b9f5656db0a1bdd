/*
 * Submits the feedback category and message, keeping loading true until the repository answers,
 * then emits an ErrorResult with the session-mapped error or an EmptyResult.
 */
package app.ui.feedback

import app.ui.feedback.FeedbackResult.EmptyResult
import app.ui.feedback.FeedbackResult.ErrorResult
import com.bririvik.android.feature.more.feedback.FeedbackViewModel

suspend fun FeedbackViewModel.createFeedbackCoroutine(category: String, message: String) {
  this@createFeedbackCoroutine.loading.value = true

  moreRepository.submitContactForm(category, message)
      .fold({
        loading.value = false
        emitEvent(ErrorResult(session.mapError(it, currentLanguage())))
      }, {
        loading.value = false
        emitEvent(EmptyResult.INSTANCE)
      })
}
