/*
 * Room DAO holding the downloaded sticker pack list, which replaceAll swaps out as a whole.
 */
package com.zenrovio.mojitokcore.schema.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrovio.mojitokcore.schema.room.entity.MJTDownloadedPackEntity

@Dao
interface MJTDownloadedPackDAO {

    /**
     * Deletes every row and then inserts the given packs, returning one row id per pack. An empty
     * list leaves the table empty and returns an empty list.
     */
    suspend fun replaceAll(packs: List<MJTDownloadedPackEntity>): List<Long> {
        deleteAll()
        return insertAll(packs)
    }

    /**
     * REPLACE overwrites any existing row whose key conflicts with an incoming pack.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(packs: List<MJTDownloadedPackEntity>): List<Long>

    @Query("select * from MJTDownloadedPackEntity")
    suspend fun selectAll() : List<MJTDownloadedPackEntity>

    /**
     * deleteAll and count are not suspend functions, so Room throws if they are called on the main
     * thread of this database.
     */
    @Query("delete from MJTDownloadedPackEntity")
    fun deleteAll()

    @Query("select count(*) from MJTDownloadedPackEntity")
    fun count() : Int

}
