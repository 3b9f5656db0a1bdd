package app.model.payload

/** One entry of a push body sent as a JSON list; only its presence matters, so no field is read. */
class NotificationBodyPayload
