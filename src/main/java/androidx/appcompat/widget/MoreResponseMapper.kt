/*
 * Copies a user-meta response's key and value into the domain UserMeta; JvmStatic lets Java
 * callers skip INSTANCE.
 */
package androidx.appcompat.widget

import com.bririvik.data.model.response.more.UserMetaResponse
import com.bririvik.domain.models.more.UserMeta

/**
 * Response-to-domain conversions the More mappers share; the show flag stays on the response.
 */
object MoreResponseMapper {
    @JvmStatic
    fun toUserMeta(response: UserMetaResponse): UserMeta = UserMeta(response.key, response.value)
}
