/*
 * Turns a server error response into Either.Left holding an ApiError.ApiErrorResult, filling in
 * defaults for fields the server left out. It keeps no state, and callers share the single
 * INSTANCE.
 */
package app.network;

import com.bririvik.data.model.response.ApiMessageTranslationResponse;
import com.bririvik.data.model.response.BririvikResponse;

import either.Either;

import errors.ApiError;
import errors.MessageTranslation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

// Default 'errorMapper' handler to map server errors to user friendly model 'ApiError'
public final class DefaultErrorMapper extends Lambda implements Function1 {
    public static final DefaultErrorMapper INSTANCE = new DefaultErrorMapper();

    public DefaultErrorMapper() {
        super(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for any argument that isn't a BririvikResponse.
        BririvikResponse error = (BririvikResponse) value;

        Timber.d("default errorHandler");
        String message = error.getErrorMsg();
        if (message == null) {
            message = "Something went wrong. Please try again.";
        }
        Integer errorCode = error.getErrorCode();
        // -1 stands in for a missing error code.
        int code = errorCode != null ? errorCode.intValue() : -1;
        List translations = error.getTranslations();
        ArrayList<MessageTranslation> messageTranslations;
        // A missing translation list stays null rather than becoming empty, so consumers can tell
        // "none sent" from "empty". When it is present, the order of its entries is kept.
        if (translations != null) {
            // collectionSizeOrDefault returns the list size, so the capacity fits the input
            // exactly.
            messageTranslations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translations, 10));
            for (ApiMessageTranslationResponse translation : (Iterable<ApiMessageTranslationResponse>) translations) {
                messageTranslations.add(new MessageTranslation(translation.getLanguage(), translation.getMessage()));
            }
        } else {
            messageTranslations = null;
        }
        // The result is always Left; this mapper never produces a success value.
        return new Either.Left<>(
                new ApiError.ApiErrorResult(
                        message,
                        code,
                        messageTranslations
                )
        );
    }
}
