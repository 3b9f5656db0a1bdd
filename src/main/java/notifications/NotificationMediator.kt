/*
 * Keeps a local notification store filled from a paged remote API for Paging's RemoteMediator.
 * Each load picks a page number, fetches that page, writes its items locally and saves a key
 * naming the next page. Refresh starts at page 1 and clears old rows first. Append reads the key
 * saved by the previous load, so it depends on an earlier successful load. Prepend never fetches.
 */
package notifications

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.data.notification.NotificationTransactor
import app.notification.NotificationLocalSource
import app.notifications.data.NotificationRemote
import logging.Logger
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.data.model.entity.NotificationKey
import either.Either

@OptIn(ExperimentalPagingApi::class)
class NotificationMediator(
    private val remoteSource: NotificationRemote,
    private val localSource: NotificationLocalSource,
    private val keyDao: NotificationTransactor
) : RemoteMediator<Int, NotificationEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>
    ): MediatorResult {
        val pageKey = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // Reads the key saved by the last successful load.
                val nextKey = keyDao.runInTransaction()?.nextKey
                // A missing stored key ends appending without a network
                // call.
                if (nextKey == null) {
                    Logger.log("noti append nextKey $nextKey, empty: ${state.isEmpty()}")
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                nextKey
            }
        }

        val either = remoteSource.fetchNotifications(pageKey)
        try {
            // Left becomes null and Right becomes the response, so null here means the fetch
            // failed.
            val response = either.fold({ null }, { it })
            if (response == null) {
                val error = (either as? Either.Left<*>)?.value as? Throwable
                return MediatorResult.Error(error ?: Exception("Something went wrong."))
            }
            val totalPage = response.totalPage ?: 0
            // For example, page 2 of 3 with items gives 3, while page 3 of 3, an empty list or a
            // missing total gives null.
            val next = if (pageKey < totalPage && !response.dataList.isNullOrEmpty()) pageKey + 1 else null

            // Clearing only after a successful fetch keeps the old rows when a refresh fails.
            if (loadType == LoadType.REFRESH) {
                localSource.clearAll()
            }
            response.dataList?.let {
                if (it.isNotEmpty()) {
                    Logger.log("noti save ${it.size}")
                    localSource.insertAll(it)
                }
            }
            // A null next key is stored too, so the following append ends without calling the
            // network.
            keyDao.saveKey(NotificationKey(pageKey, next))

            return MediatorResult.Success(endOfPaginationReached = next == null)

        } catch (e: Exception) {
            e.printStackTrace()
            return MediatorResult.Error(e)
        }
    }

}
