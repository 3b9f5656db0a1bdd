/*
 * Loads master data and emits its feedback categories, with three known keys replaced by localized
 * labels. MasterDataCoroutine wraps this load as a suspend block that takes a CoroutineScope.
 */
package app.ui.feedback

import app.ui.feedback.FeedbackResult.CategoriesResult
import com.bririvik.android.feature.more.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FeedbackViewModel.getMasterDataCoroutine() {
  moreRepository.getMasterData(true)
      .fold({ }, {
        // Keys other than the three known ones pass through as they are, so "Other" stays "Other".
        val categories = it.feedbackCategories.map { category ->
          when (category) {
            "Pmiles" -> localization.lblFeedbackPmiles
            "General" -> localization.lblFeedbackGeneral
            "App" -> localization.lblFeedbackApp
            else -> category
          }
        }

        emitEvent(CategoriesResult(ArrayList(categories)))
      })
}

/** The feedback screen launches the load as a coroutine block. */
class MasterDataCoroutine(private val viewModel: FeedbackViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.getMasterDataCoroutine()
}
