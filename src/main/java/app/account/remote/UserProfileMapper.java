/*
 * Converts a user profile response into Either.Right of a domain UserProfile through the owning
 * AccountRemoteImpl's store. A null response instead returns that implementation's generic
 * failure.
 */
package app.account.remote;

import com.bririvik.data.model.response.account.UserProfileResponse;
import com.bririvik.domain.models.auth.UserProfile;

import either.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileMapper extends Lambda implements Function1 {

    public final AccountRemoteImpl source;

    public UserProfileMapper(AccountRemoteImpl source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfileResponse response = (UserProfileResponse) obj;
        AccountRemoteImpl source = this.source;

        if (response != null) {
            UserProfile profile = source.store.toUserProfile(response);
            // A null result from the store throws here instead of producing a failure value.
            Intrinsics.checkNotNull(profile);
            return new Either.Right<>(profile);
        }

        return AccountRemoteImpl.genericFailure(source);
    }
}
