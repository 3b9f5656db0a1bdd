package app.network;

import com.bririvik.data.model.response.ApiMessageTranslationResponse;
import com.bririvik.data.model.response.BririvikResponse;

import either.Either;

import errors.ApiError;
import errors.MessageTranslation;

import java.util.ArrayList;
import java.util.List;

// Default 'errorMapper' handler to map server errors to user friendly model 'ApiError'
public final class DefaultErrorMapper extends dh.l_2 implements ch.l_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DefaultErrorMapper INSTANCE = new DefaultErrorMapper();

    public DefaultErrorMapper() {
        super(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object f(Object value) {
        BririvikResponse error = (BririvikResponse) value;

        rk.a_2.b("default errorHandler");
        String message = error.getErrorMsg();
        if (message == null) {
            message = "Something went wrong. Please try again.";
        }
        Integer errorCode = error.getErrorCode();
        int code = errorCode != null ? errorCode.intValue() : -1;
        List translations = error.getTranslations();
        ArrayList<MessageTranslation> messageTranslations;
        // Null translations stay null instead of becoming an empty list.
        if (translations != null) {
            messageTranslations = new ArrayList<>(sg.k_2.s0(translations, 10));
            for (ApiMessageTranslationResponse translation : (Iterable<ApiMessageTranslationResponse>) translations) {
                messageTranslations.add(new MessageTranslation(translation.getLanguage(), translation.getMessage()));
            }
        } else {
            messageTranslations = null;
        }
        return new Either.Left<>(
                new ApiError.ApiErrorResult(
                        message,
                        code,
                        messageTranslations
                )
        );
    }
}
