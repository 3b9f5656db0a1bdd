/*
 * Maps a nullable list of UserMetaResponse to UserMeta objects with MoreResponseMapper.toUserMeta,
 * keeps the input order, and wraps the new list in Either.Right. Only a null input falls back to
 * the error result from MoreRemoteImpl.errorResult; an empty list yields Either.Right of an empty
 * list.
 */
package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.MoreResponseMapper;

import com.bririvik.data.model.response.more.UserMetaResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import either.Either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UserMetaResponseListMapper extends Lambda implements Function1 {
    public final app.more.mapping.MoreRemoteImpl bundle;

    public UserMetaResponseListMapper(@NonNull final app.more.mapping.MoreRemoteImpl remote) {
        super(1);
        this.bundle = remote;
    }

    @NonNull
    @Override
    public final Object invoke(@Nullable final Object input) {
        final List responses = (List) input;
        Either result;
        if (responses != null) {
            final Iterable responseIterable = (Iterable)responses;
            // Capacity is the input size for a Collection, or 10 for other iterables.
            final Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(responseIterable, 10));
            final Iterator iterator = responseIterable.iterator();

            while(iterator.hasNext()) {
                final UserMetaResponse response = (UserMetaResponse)iterator.next();
                items.add(MoreResponseMapper.toUserMeta(response));
            }

            result = new Either.Right(items);
        } else {
            // Uses the remote held since construction to build the failure value.
            result = MoreRemoteImpl.errorResult(this.bundle);
        }
        return result;
    }
}
