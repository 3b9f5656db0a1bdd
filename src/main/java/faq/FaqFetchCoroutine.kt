/*
 * Fetches FAQs, stores the untranslated list in faqs and emits a FaqList localized to the current
 * app language; FaqFetchCoroutine exposes this fetch as a suspend block taking a CoroutineScope it
 * does not use.
 */
package faq

import com.bririvik.android.feature.more.faq.FaqViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.more.Faq
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun FaqViewModel.fetchFaqs() {
    moreRepository.getFaqs()
        .onSuccess { faqList ->
            faqs = faqList.faqs
            val lang = localizationRepository.getLanguage().asLanguageCode()
            // Per FAQ: the translation in the current language, else an English one (ENGLISH code
            // or "en-US"), else the untranslated question and answer.
            val localizedFaqs = faqList.faqs.map { faq ->
                val localized = faq.translations.find { it.lang == lang }
                    ?: faq.translations.find { it.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US") }
                Faq(
                    question = localized?.question ?: faq.question,
                    answer = localized?.answer ?: faq.answer,
                )
            }
            emitEvent(FaqState.FaqList(ArrayList(localizedFaqs)))
        }
}

/** The FAQ screen launches the fetch as a coroutine block. */
class FaqFetchCoroutine(private val viewModel: FaqViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchFaqs()
}
