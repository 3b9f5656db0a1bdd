/*
 * Pages the notification inbox and deletes the chosen notifications. The Pager reads pages from
 * the local PagingSource that NotificationsProvider builds for this view model, while
 * NotificationMediator, holding the remote source, the local source and the transactor, loads more
 * from the server as the list needs it; NotificationMappingFlow then wraps the Pager's flow
 * together with the view model. cachedIn ties the pages to viewModelScope, so a recreated screen
 * collects the same pages instead of starting over. A delete calls notificationRepository first,
 * changes the local source only when that call did not return Left, and reports the result as
 * LoadResult events.
 */
package com.bririvik.android.feature.notification

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.LocalizationRepository
import app.api.NotificationApi
import app.data.notification.NotificationTransactor
import app.notification.NotificationLocalSource
import app.notification.pending.LoadResult
import app.notification.pending.NotificationMappingFlow
import app.notification.pending.NotificationsProvider
import app.notifications.data.NotificationRemote
import app.ui.base.BaseViewModel
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.notification.NotificationIDPayload
import either.Either
import kotlinx.coroutines.flow.Flow
import notifications.NotificationMediator
import errors.ErrorMapper

/**
 * dataStore is the ErrorMapper that turns a failed call into the Error text;
 * notificationTransactor is not kept as a property and is used only to build the mediator.
 */
class NotificationViewModel(
    @JvmField val notificationRemote: NotificationRemote,
    notificationTransactor: NotificationTransactor,
    @JvmField val notificationLocal: NotificationLocalSource,
    @JvmField val notificationRepository: NotificationApi,
    @JvmField val localizationRepository: LocalizationRepository,
    @JvmField val dataStore: ErrorMapper
) : BaseViewModel<LoadResult>(localizationRepository) {

    /**
     * True while every notification is selected (delete then means delete all); selecting or
     * clearing a single one sets it back.
     */
    @JvmField
    var isLoaded = false

    /** The inbox, a page at a time: the server fills the Room cache and the list reads the cache. */
    @OptIn(ExperimentalPagingApi::class)
    @JvmField
    val uiState: Flow<PagingData<NotificationEntity>> = NotificationMappingFlow(
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            remoteMediator = NotificationMediator(notificationRemote, notificationLocal, notificationTransactor),
            pagingSourceFactory = {
                @Suppress("UNCHECKED_CAST")
                NotificationsProvider(this).invoke() as androidx.paging.PagingSource<Int, NotificationEntity>
            }
        ).flow,
        this
    ).cachedIn(viewModelScope)

    /**
     * The language used for error text, the same value that deleteNotificationsLocal passes to
     * mapError.
     */
    fun errorContext(): AppLanguage = currentLanguage()

    /**
     * Deletes the selected notifications on the server, then from the cache; the inbox reloads, as after clearing all
     * (its pages are counted by position on the server, so the next page would skip as many as were deleted).
     */
    suspend fun deleteNotificationsLocal(ids: List<String>) {
        // A Left holds the failure: its value is cast to ApiError and mapped in the current
        // language into one Error event, and the local store is left unchanged.
        when (val result = notificationRepository.markAsRead(NotificationIDPayload(ids))) {
            is Either.Left<*> -> emitEvent(LoadResult.Error(dataStore.mapError(result.value as errors.ApiError, currentLanguage())))
            else -> {
                // Reached for any result that is not Left; the ids leave the local store before
                // Loading is emitted, so the reload that follows reads a store that no longer
                // holds them.
                notificationLocal.deleteNotifications(ids)
                isLoaded = false
                emitEvent(LoadResult.Loading.INSTANCE)
            }
        }
    }

    private companion object {
        /**
         * Twenty per page; PagingConfig's default initial load is three pages, so the first load
         * asks for 60 notifications.
         */
        const val PAGE_SIZE = 20
    }
}
