/*
 * Declares the Room database. The eight entity classes become its tables at schema version 1, and
 * the two converters serve every entity and DAO in it. Callers reach a DAO only through these
 * abstract accessors. Room builds the concrete subclass, which answers each accessor with a single
 * DAO per database instance. With exportSchema false no schema file is written, so the version
 * number and the stored identity hash are what tie an installed database to these entities;
 * changing an entity means raising the version.
 */
package com.garletix.kalamtime.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.garletix.kalamtime.localdb.convertors.GroupUserConvertor
import com.garletix.kalamtime.localdb.convertors.ReactionsConvertor
import com.garletix.kalamtime.localdb.dao.AllChatListDao
import com.garletix.kalamtime.localdb.dao.CallLogsDao
import com.garletix.kalamtime.localdb.dao.ChatDataDao
import com.garletix.kalamtime.localdb.dao.ContactsDao
import com.garletix.kalamtime.localdb.dao.GroupDetailDao
import com.garletix.kalamtime.localdb.dao.GroupFilesDao
import com.garletix.kalamtime.localdb.dao.MediaDao
import com.garletix.kalamtime.localdb.dao.StatusDao
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.localdb.entities.GroupDetail
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.localdb.entities.MediaEntity
import com.garletix.kalamtime.localdb.entities.StatusModel

/**
 * The chat app's local database: contacts, the chat list, messages, call logs, downloaded media,
 * group files, group details and statuses. AppModule builds it once and provides each DAO from it;
 * Room finds the implementation, RoomDB_Impl, by name.
 */
@Database(
    entities = [ContactsData::class, ChatListData::class, ChatData::class, LogList::class,
        MediaEntity::class, GroupFiles::class, GroupDetail::class, StatusModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Declaring the converters on the database rather than on one entity or DAO makes both available
 * to all eight entities and every DAO query.
 */
@TypeConverters(GroupUserConvertor::class, ReactionsConvertor::class)
abstract class RoomDB : RoomDatabase() {
    abstract fun contactsDao(): ContactsDao
    abstract fun allChatListDao(): AllChatListDao
    abstract fun chatDataDao(): ChatDataDao
    abstract fun callLogsDao(): CallLogsDao
    abstract fun mediaDao(): MediaDao
    abstract fun groupFilesDao(): GroupFilesDao
    abstract fun groupDetailDao(): GroupDetailDao
    abstract fun statusDao(): StatusDao
}
