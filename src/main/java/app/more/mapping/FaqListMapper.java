/*
 * Turns the FAQ response, a list of FaqListResponse, into one FaqList wrapped in Either.Right.
 * When there is nothing to map, it returns the error result that MoreRemoteImpl.errorResult builds
 * from the held remote. It is a Kotlin one-argument function object, so callers hand it the raw
 * response and call invoke. Only the first list element is read, and its FAQ items and their
 * translations are copied one to one into domain objects.
 */
package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.data.model.response.FaqListResponse;
import com.bririvik.data.model.response.FaqResponse;
import com.bririvik.data.model.response.FaqTranslationResponse;
import com.bririvik.domain.models.more.Faq;
import com.bririvik.domain.models.more.FaqList;
import com.bririvik.domain.models.more.FaqTranslation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import either.Either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FaqListMapper extends Lambda implements Function1 {
    /**
     * Remote passed to MoreRemoteImpl.errorResult when there is nothing to map; it is set once in
     * the constructor.
     */
    public final app.more.mapping.MoreRemoteImpl bundle;
    public FaqListMapper(@NonNull final app.more.mapping.MoreRemoteImpl remote) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.bundle = remote;
    }

    @NonNull
    @Override
    public final Object invoke(@Nullable final Object input) {
        final List responses = (List) input;
        Either result;
        if (responses != null && !responses.isEmpty()) {
            // A null or empty list yields the error result.
            final FaqListResponse response = (FaqListResponse) CollectionsKt.first(responses);
            String topic = response.getTopic();
            if (topic == null) {
                // A missing topic becomes an empty string, so FaqList always gets a non-null
                // topic.
                topic = "";
            }
            final Iterable<FaqResponse> faqItems = (Iterable) response.getFaqItems();
            // Sized to the item count when the items form a Collection, otherwise to 10.
            final ArrayList<Faq> faqs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faqItems, 10));
            for (FaqResponse faqResponse : faqItems) {
                final String question = faqResponse.getQuestion();
                final String answer = faqResponse.getAnswer();
                final Iterable<FaqTranslationResponse> translationResponses = (Iterable) faqResponse.getTranslations();
                final ArrayList<FaqTranslation> translations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translationResponses, 10));
                for (FaqTranslationResponse translationResponse : translationResponses) {
                    final String translatedQuestion = translationResponse.getQuestion();
                    final String translatedAnswer = translationResponse.getAnswer();
                    final String lang = translationResponse.getLang();
                    // FaqTranslation takes the language first, then question and answer, unlike
                    // the getter order above.
                    translations.add(new FaqTranslation(lang, translatedQuestion, translatedAnswer));
                }
                faqs.add(new Faq(question, answer, translations));
            }
            final FaqList faqList = new FaqList(topic, faqs);
            result = new Either.Right(faqList);
        } else {
            result = MoreRemoteImpl.errorResult(this.bundle);
        }

        return result;
    }

}
