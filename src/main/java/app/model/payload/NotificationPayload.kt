package app.model.payload

/** What a push message shows: its title, its text (null when the body is not shown) and its type. */
data class NotificationPayload(
    val title: String,
    val body: String?,
    val type: String,
)
