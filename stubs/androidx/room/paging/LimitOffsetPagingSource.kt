/*
 * Each load counts the wrapped query's rows, then reads one page with LIMIT and OFFSET bound after
 * the query's own arguments, on Room's query executor. Keys are row offsets, and the table
 * observer is added on the first load.
 */
package androidx.room.paging

/*
 * Stand-in for room-paging's LimitOffsetPagingSource (androidx.room:room-paging is not served for Room 2.6.x):
 * pages the rows of a Room query by LIMIT/OFFSET and invalidates itself when one of the given tables changes.
 */

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val registered = AtomicBoolean(false)
    private val firstLoad = AtomicBoolean(true)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            // As room-paging's does, the first load counts and reads in one transaction: it runs after the writes
            // already queued (a RemoteMediator's refresh saving its key), so the end of the rows it reports (and the
            // APPEND that asks the mediator for) comes after that refresh has returned, not while it runs.
            if (firstLoad.compareAndSet(true, false)) db.withTransaction { read(params) } else read(params)
        }

    private fun read(params: LoadParams<Int>): LoadResult<Int, Value> {
        val count = count()
        val key = params.key ?: 0
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val rows = page(limit, offset)
        val end = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
            nextKey = if (rows.isEmpty() || end >= count) null else end,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean
        get() = true

    private fun count(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        return try {
            db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }

    private fun page(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        return try {
            db.query(query).use { convertRows(it) }
        } finally {
            query.release()
        }
    }
}
