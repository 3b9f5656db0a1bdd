/*
 * Converts a nullable list of UserMetaResponse into a list of UserMeta, element by element through
 * MoreResponseMapper.toUserMeta, and returns it in Either.Right. A null list gives
 * MoreRemoteImpl's error result, while an empty list succeeds with an empty list.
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

public final class UserMetaListMapper extends Lambda implements Function1 {

    public final app.more.mapping.MoreRemoteImpl bundle;
    public UserMetaListMapper(@NonNull final app.more.mapping.MoreRemoteImpl remote) {
        super(1);
        this.bundle = remote;
    }

    @NonNull
    @Override
    public final Object invoke(@Nullable final Object input) {
        final List responses = (List) input;
        final Either result;
        if (responses != null) {
            final Iterable responseIterable = (Iterable)responses;
            final Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(responseIterable, 10));
            // The list is raw, so an element that is not a UserMetaResponse fails with a
            // ClassCastException at the cast below.
            final Iterator iterator = responseIterable.iterator();

            while(iterator.hasNext()) {
                final UserMetaResponse response = (UserMetaResponse)iterator.next();
                items.add(MoreResponseMapper.toUserMeta(response));
            }

            // The output keeps the input order.
            result = new Either.Right(items);
        } else {
            result = MoreRemoteImpl.errorResult(this.bundle);
        }

        return result;
    }

}
