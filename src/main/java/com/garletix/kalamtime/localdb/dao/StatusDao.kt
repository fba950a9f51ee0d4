/*
 * Room DAO for saved_status, the stored statuses. It reads them newest unix_time first, inserts
 * them, marks them viewed, and deletes them by status_id, all at once, or when older than one day.
 * A status can be linked to an identifier, which later progress updates then match on.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.StatusModel
import io.reactivex.Single

@Dao
interface StatusDao {
    /**
     * The Single runs the query when subscribed and emits the list once, with no further updates.
     */
    @Query("SELECT * FROM saved_status ORDER BY unix_time DESC")
    fun getAllStatuses(): Single<List<StatusModel>>

    /**
     * The default ABORT strategy makes a duplicate key throw.
     */
    @Insert
    fun insertStatus(statusModel: StatusModel?)

    @Insert
    fun insertStatuses(statusModel: Iterable<StatusModel>)

    @Query("DELETE FROM saved_status WHERE status_id = :id")
    fun deleteStatus(id: Long)

    @Query("DELETE FROM saved_status")
    fun deleteAll()

    /**
     * Sets viewed to 1. No query here sets it back.
     */
    @Query("UPDATE saved_status SET viewed = 1 WHERE status_id = :id")
    fun statusViewed(id: Long)

    /**
     * Synchronous count of all stored statuses.
     */
    @Query("Select count(*) from saved_status")
    fun storiesCount(): Int

    /**
     * DATETIME('now', '-1 day') yields UTC text in the form 'YYYY-MM-DD HH:MM:SS'. Rows whose
     * unix_time compares at or below it are removed.
     */
    @Query("DELETE FROM saved_status WHERE unix_time <= DATETIME('now', '-1 day')")
    fun deleteExpiredStatuses()

    /**
     * Sets the identifier that updateStoryProgress later uses to find this status.
     */
    @Query("UPDATE saved_status set identifier = :identifier WHERE status_id = :id")
    fun updateStatus(id: Long, identifier: String?)

    /**
     * Matches by identifier, so it only reaches statuses whose identifier was set first, for
     * example through updateStatus.
     */
    @Query("UPDATE saved_status SET progress = :progress WHERE identifier = :identifier")
    fun updateStoryProgress(identifier: String?, progress: Double)
}
