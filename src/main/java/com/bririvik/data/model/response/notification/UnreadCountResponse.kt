/*
 * Carries an unread notification count; the count is nullable, so callers must handle null.
 */
package com.bririvik.data.model.response.notification

data class UnreadCountResponse(
    val count: Int?
)
