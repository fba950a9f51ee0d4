/*
 * Checks the recent-sticker table through its DAO in a Robolectric application. Writing the same
 * sticker twice leaves one row that holds the later time and keeps the stored sticker's image.
 * After limitMaxRows, only twelve rows remain, ordered newest first. The single test sets up the
 * shared database, clears it, works on the IO dispatcher, and closes the instance at the end.
 */
package com.zenrovio.mojitokcore.schema.room

import com.zenrovio.mojitokcore.schema.room.entity.MJTRecentStickerEntity
import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.sticker.MJTImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MJTRecentStickerDAOTest {

    private fun recent(id: Int, at: Long) = MJTRecentStickerEntity(
        "s$id", MJTSticker("s$id", listOf(MJTImage("w300", "webp", "https://cdn.example/s$id.webp")), "p1", null, null), Date(at)
    )

    @Test
    fun recentStickersAreKeptOncePerStickerAndCappedToTheNewest() = runBlocking {
        // As Zenrovio.setup opens it: a file database, used off the main thread.
        MJTCoreDatabase.setup(RuntimeEnvironment.getApplication())
        val dao = MJTCoreDatabase.getInstance().recentStickerDAO
        withContext(Dispatchers.IO) {
            dao.deleteAll()
            dao.insertOrUpdate(recent(1, 1000))
            dao.insertOrUpdate(recent(1, 5000))
            val first = dao.flow.first().single()
            assertEquals(5000L, first.selectedAt.time)
            assertEquals("https://cdn.example/s1.webp", first.mjtSticker.images.single().url)

            // Stickers s2 to s13 at times 1002 to 1013 bring the table to 13 rows. s1 at 5000 is
            // the newest and s2 at 1002 the oldest, so capping to twelve drops only s2 and leaves
            // s1 first, then s13 down to s3.
            for (i in 2..13) dao.insertOrUpdate(recent(i, 1000L + i))
            dao.limitMaxRows()
            val kept = dao.flow.first().map { it.stickerId }.toSet()
            assertEquals(12, kept.size)
            assertEquals(false, "s2" in kept)
            assertEquals(listOf("s1") + (13 downTo 3).map { "s$it" }, dao.flow.first().map { it.stickerId })
        }
        MJTCoreDatabase.getInstance().close()
    }
}
