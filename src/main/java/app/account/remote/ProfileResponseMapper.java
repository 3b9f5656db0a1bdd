/*
 * Converts a wrapped API response into an Either. Error code 104 marks success, and the owning
 * AccountRemoteImpl's store turns its data into a UserProfile. Any other code becomes an
 * ApiErrorResult that carries the server message and code.
 */
package app.account.remote;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.account.UserProfileResponse;
import com.bririvik.domain.models.auth.UserProfile;

import either.Either;

import errors.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResponseMapper extends Lambda implements Function1 {

    public final AccountRemoteImpl source;

    public ProfileResponseMapper(AccountRemoteImpl source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        BririvikResponse response = (BririvikResponse) obj;
        // A null response throws here instead of becoming a Left.
        Intrinsics.checkNotNullParameter(response, "it");
        Integer errorCode = response.getErrorCode();

        // For example, code 104 takes the success branch, while code 0 or a missing code takes the
        // failure branch; a missing code is reported as -1.
        if (errorCode == null || errorCode != 104) {
            // Failure path
            String errorMessage = response.getErrorMsg();
            // A missing server message is replaced by a generic retry prompt, so the error text is
            // never null.
            String displayMessage = errorMessage != null ? errorMessage : "Something went wrong. Please try again.";
            Integer errorCodeNotNull = response.getErrorCode();

            return new Either.Left<>(
                    new ApiError.ApiErrorResult(
                            displayMessage,
                            errorCodeNotNull != null ? errorCodeNotNull : -1
                    )
            );
        } else {
            // Success path
            UserProfile profile = source.store.toUserProfile((UserProfileResponse) response.getData());
            // Throws if the store maps the data to null, instead of returning a failure value.
            Intrinsics.checkNotNull(profile);
            return new Either.Right<>(profile);
        }
    }
}
