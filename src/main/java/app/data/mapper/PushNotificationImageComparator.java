/*
 * Orders push-notification images by their sorting value. Kotlin's compareValues places a null
 * sorting value before any non-null one.
 */
package app.data.mapper;

import com.bririvik.data.model.response.notification.PushNotificationImage;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PushNotificationImageComparator<T> implements Comparator<Object> {

    @Override
    public final int compare(Object t1, Object t2) {
        // Both arguments are cast, so comparing anything other than PushNotificationImage throws
        // ClassCastException.
        return ComparisonsKt.compareValues(
                ((PushNotificationImage) t1).getSorting(),
                ((PushNotificationImage) t2).getSorting()
        );
    }
}
