/*
 * Room DAO for group_detail. It inserts one row, reads the rows of a group by id, and clears the
 * table.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.GroupDetail

@Dao
interface GroupDetailDao {
    @Insert
    fun insertGroupDetail(groupDetail: GroupDetail?)

    /**
     * Returns a list, which is empty when the id is unknown.
     */
    @Query("SELECT * FROM group_detail where id = :groupId")
    fun getGroupDetail(groupId: Long): List<GroupDetail>

    @Query("DELETE FROM group_detail")
    fun deleteAll()
}
