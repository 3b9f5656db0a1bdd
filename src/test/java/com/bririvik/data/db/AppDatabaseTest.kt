package com.bririvik.data.db

import androidx.paging.PagingSource
import androidx.room.Room
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.data.model.entity.NotificationTranslationEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private fun open() =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "bririvik-db").build()

    private fun entity(id: String, title: String) = NotificationEntity(
        id, "u1", false, 2, title, "Body", "01 Jan 2026, 10:00AM", false,
        translations = listOf(NotificationTranslationEntity("Tajuk", "Mesej", "ms-MY")),
    )

    private suspend fun rows(db: AppDatabase) =
        (db.notificationDao().getAll().load(PagingSource.LoadParams.Refresh(null, 20, false))
            as PagingSource.LoadResult.Page).data

    @Test
    fun inboxRowsSurviveRestart() = runBlocking {
        val db = open()
        db.notificationDao().insertAll(arrayOf(entity("n1", "Fuel promo"), entity("n2", "Points")))
        db.close()

        val reopened = open()
        assertEquals(listOf(entity("n1", "Fuel promo"), entity("n2", "Points")), rows(reopened))
        reopened.close()
    }

    @Test
    fun pendingDeleteRowsAreTheOnesDeleted() = runBlocking {
        val db = open()
        val dao = db.notificationDao()
        dao.insertAll(arrayOf(entity("n1", "A"), entity("n2", "B"), entity("n3", "C")))
        dao.updateSelection("n2", true)
        // an existing id is kept as it is
        dao.insertAll(arrayOf(entity("n1", "changed")))

        dao.deleteByIds(dao.getSelectedIds(true).toTypedArray())

        assertEquals(listOf(entity("n1", "A"), entity("n3", "C")), rows(db))
        db.close()
    }
}
