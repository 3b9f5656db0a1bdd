package app.shared.ui;

import java.util.List;

import app.model.payload.NotificationBodyPayload;

/**
 * Keeps the generic type List of NotificationBodyPayload at runtime for deserialization.
 */
public final class ItemListTypeToken extends j9.a_2<List<? extends NotificationBodyPayload>> {
    public ItemListTypeToken() {
    }
}
