package app.notification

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
    /** @see NotificationLocalSource.updateSelection */
    override suspend fun updateSelection(id: String, selected: Boolean) = dao.updateSelection(id, selected)

    /** @see NotificationLocalSource.updateAllSelection */
    override suspend fun updateAllSelection(selected: Boolean) = dao.updateAllSelection(selected)

    /** @see NotificationLocalSource.deleteByIds */
    override suspend fun deleteByIds(ids: List<String>) = dao.deleteByIds(ids.toTypedArray())

    /** @see NotificationLocalSource.getSelectedIds */
    override suspend fun getSelectedIds(selected: Boolean): List<String> = dao.getSelectedIds(selected).orEmpty()

    /** @see NotificationLocalSource.insertAll */
    override suspend fun insertAll(responses: List<NotificationResponse>) {
        // Nullable response fields become empty strings, so stored entities never hold null text.
        val entities = responses.map { response ->
            NotificationEntity(
                id = response.id,
                userId = response.userId.orEmpty(),
                isAnnouncement = response.isAnnouncement,
                notificationType = response.notificationType,
                notificationTitle = response.notificationTitle.orEmpty(),
                notificationMessage = response.notificationMessage.orEmpty(),
                notificationDate = response.notificationDate?.let { DateUtils.convertDateWithFallback(it, "dd MMM yyyy, hh:mma") }.orEmpty(),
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
        // All entities go to the DAO in one call; an empty response list passes an empty array.
        dao.insertAll(entities.toTypedArray())
    }

    /** @see NotificationLocalSource.getAll */
    override fun getAll(): e1.h2_2<Int, NotificationEntity> = dao.getAll()

    /** @see NotificationLocalSource.deleteAll */
    override suspend fun deleteAll() = dao.deleteAll()
}
