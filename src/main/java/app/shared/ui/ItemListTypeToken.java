/*
 * Gson type token capturing List<? extends NotificationBodyPayload>, so Gson can deserialize a
 * JSON array into that generic list despite type erasure.
 */
package app.shared.ui;

import java.util.List;

import app.model.payload.NotificationBodyPayload;

public final class ItemListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends NotificationBodyPayload>> {
    public ItemListTypeToken() {
    }
}
