/*
 * Room DAO for contact_list. Each contact is keyed by userId for lookups, updates and deletes, and
 * full reads are sorted by name. The same full read is offered as an Rx Single and as a suspend
 * function.
 */
package com.garletix.kalamtime.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garletix.kalamtime.localdb.entities.ContactsData
import io.reactivex.Single

@Dao
interface ContactsDao {
    @Insert
    fun insert(contactsData: ContactsData)

    @Insert
    fun insert(contactsData: Iterable<ContactsData>)

    @Query("SELECT * FROM contact_list ORDER BY name ASC")
    fun getAllContacts(): Single<List<ContactsData>>

    @Query("SELECT * FROM contact_list ORDER BY name ASC")
    suspend fun getAllContactsFromLocalDb(): MutableList<ContactsData>

    /**
     * Substring match on name, capped at 50 rows and sorted by name.
     */
    @Query("SELECT * FROM contact_list WHERE name LIKE '%' || :nickName || '%' ORDER BY name ASC limit 50")
    fun searchContacts(nickName: String?): Single<List<ContactsData>>

    /**
     * A Room Single that finds no row emits an error instead of a value, so callers must handle
     * that error for unknown users.
     */
    @Query("SELECT userId FROM contact_list WHERE userId = :userId")
    fun checkContact(userId: Int): Single<Int>

    /**
     * Synchronous lookup that returns null when no contact has this userId.
     */
    @Query("SELECT name FROM contact_list WHERE userId = :userId")
    fun getUserName(userId: Int): String?

    @Query("DELETE FROM contact_list WHERE userId = :userId")
    fun deleteSingleContact(userId: Int)

    @Query("DELETE FROM contact_list")
    fun deleteAll()

    /**
     * Writes the nickname into the name column, so later name sorting and searchContacts use the
     * nickname.
     */
    @Query("UPDATE contact_list SET name=:nickName WHERE userId = :userId")
    fun updateContactNickName(userId: Int, nickName: String?)

    @Query("UPDATE contact_list SET blocked = :blocked WHERE userId = :userId")
    fun updateUserBlockedStatus(userId: Int, blocked: String?)
}
