/*
 * Room DAO for the call_logs table. It inserts log rows, reads them all newest first by id, and
 * deletes one row or all rows.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.LogList
import io.reactivex.Single

@Dao
interface CallLogsDao {
    @Insert
    fun insertCallLogs(chatListItem: LogList)

    @Insert
    fun insertCallLogs(chatListItem: Iterable<LogList>)

    /**
     * Orders by id instead of a time column, so the display order follows the order of the ids.
     */
    @Query("SELECT * FROM call_logs ORDER BY id DESC")
    fun getAllCallLogs(): Single<List<LogList>>

    @Query("DELETE FROM call_logs where id = :call_id")
    fun deleteCallLog(call_id: Int?)

    @Query("DELETE FROM call_logs")
    fun deleteAllCallLogs()
}
