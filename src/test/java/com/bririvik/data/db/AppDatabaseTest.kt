/*
 * Checks that notifications stored through NotificationLocalImpl are kept in the Room database
 * file and read back through its paging source. Each test inserts server responses, which the
 * DomainMapper turns into NotificationEntity rows. It then compares the page read back with
 * entities built by hand. open names a database file, so a second open sees what the first one
 * wrote.
 */
package com.bririvik.data.db

import androidx.paging.PagingSource
import androidx.room.Room
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.notification.NotificationLocalImpl
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.data.model.entity.NotificationTranslationEntity
import com.bririvik.data.model.response.notification.NotificationResponse
import com.bririvik.data.model.response.notification.NotificationTranslationResponse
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

    private fun local(db: AppDatabase) = NotificationLocalImpl(db.notificationDao(), DomainMapper(DateUtils(), 1))

    private fun response(id: String, title: String?) = NotificationResponse(
        id, null, false, 2, "key-$id", title, "Body", "2026-01-05T10:30:00", false,
        listOf(NotificationTranslationResponse("Tajuk", "Mesej", null)),
    )

    /**
     * The expected rows show how a response is mapped: a null title becomes an empty string, the
     * time string is reformatted for display and a translation with no language gets a fixed tag.
     */
    private fun entity(id: String, title: String) = NotificationEntity(
        id, "", false, 2, title, "Body", "05 Jan 2026, 10:30AM", false,
        translations = listOf(NotificationTranslationEntity("Tajuk", "Mesej", "en-GB")),
    )

    /**
     * Loads one refresh page of up to 20 rows from the start. The cast fails the test if the
     * source returns an error instead of a page.
     */
    private suspend fun rows(db: AppDatabase) =
        (local(db).getNotifications().load(PagingSource.LoadParams.Refresh(null, 20, false))
            as PagingSource.LoadResult.Page).data

    @Test
    fun inboxRowsSurviveRestart() = runBlocking {
        val db = open()
        local(db).insertAll(listOf(response("n1", "Fuel promo"), response("n2", null)))
        db.close()

        val reopened = open()
        assertEquals(listOf(entity("n1", "Fuel promo"), entity("n2", "")), rows(reopened))
        reopened.close()
    }

    @Test
    fun anIdAlreadyStoredIsKeptAsItIs() = runBlocking {
        val db = open()
        local(db).insertAll(listOf(response("n1", "A")))
        // The second insert uses the same id with another title, and the assertion below shows
        // that the row stored first is what stays.
        local(db).insertAll(listOf(response("n1", "changed")))

        assertEquals(listOf(entity("n1", "A")), rows(db))
        db.close()
    }
}
