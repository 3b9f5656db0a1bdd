/*
 * Stores notifications locally by forwarding each call to the DAO. Selection flags mark
 * notifications pending deletion, and those marked ids can be read back and then deleted by id.
 * Paging reads come straight from the DAO's source. insertAll is the only method that reshapes
 * data, turning network responses into entities before one bulk insert.
 */
package app.notification

import androidx.paging.PagingSource
import app.data.mapper.DomainMapper
import app.data.notification.NotificationDao
import app.datetime.DateUtils
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.data.model.entity.NotificationTranslationEntity
import com.bririvik.data.model.response.notification.NotificationResponse
import com.bririvik.domain.models.localization.AppLanguage

/** Local notification storage backed by [NotificationDao]. */
class NotificationLocalImpl(
    private val dao: NotificationDao,
    private val mapper: DomainMapper,
) : NotificationLocalSource {
    /** @see NotificationLocalSource.updatePendingDelete */
    override suspend fun updatePendingDelete(id: String, deletePending: Boolean) = dao.updateSelection(id, deletePending)

    /** @see NotificationLocalSource.updateAllPendingDelete */
    override suspend fun updateAllPendingDelete(deletePending: Boolean) = dao.updateAllSelection(deletePending)

    /** @see NotificationLocalSource.deleteNotifications */
    override suspend fun deleteNotifications(ids: List<String>) = dao.deleteByIds(ids.toTypedArray())

    /** @see NotificationLocalSource.getPendingDeleteNotifications */
    override suspend fun getPendingDeleteNotifications(deletePending: Boolean): List<String> = dao.getSelectedIds(deletePending).orEmpty()

    /** @see NotificationLocalSource.insertAll */
    override suspend fun insertAll(responses: List<NotificationResponse>) {
        // Each response becomes one entity. Nullable text fields become empty strings. A present
        // date is passed through DateUtils.convertDateWithFallback with the display pattern, and a
        // missing date becomes an empty string, so the stored date is never null. Translations
        // without a language code fall back to the English code, so every translation row carries
        // a language. Example: a response with a null title and a null date yields title "" and
        // date "".
        val entities = responses.map { response ->
            NotificationEntity(
                id = response.id,
                userId = response.userId.orEmpty(),
                isAnnouncement = response.isAnnouncement,
                notificationType = response.notificationType,
                title = response.notificationTitle.orEmpty(),
                message = response.notificationMessage.orEmpty(),
                date = response.notificationDate?.let { DateUtils.convertDateWithFallback(it, "dd MMM yyyy, hh:mma") }.orEmpty(),
                isRead = response.isRead,
                translations = response.translations.map { t ->
                    NotificationTranslationEntity(
                        title = t.title.orEmpty(),
                        message = t.message.orEmpty(),
                        lang = t.lang ?: AppLanguage.ENGLISH.asLanguageCode(),
                    )
                },
            )
        }
        // All entities go to the DAO in a single array call, so an empty response list passes an
        // empty array.
        dao.insertAll(entities.toTypedArray())
    }

    /** @see NotificationLocalSource.getNotifications */
    override fun getNotifications(): PagingSource<Int, NotificationEntity> = dao.getAll()

    /** @see NotificationLocalSource.clearAll */
    override suspend fun clearAll() = dao.deleteAll()
}
