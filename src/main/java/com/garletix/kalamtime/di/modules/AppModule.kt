/*
 * Builds app-wide objects from the one Context passed to the constructor. That Context goes out
 * through provideContext and comes back as provideRoomDB's parameter, which opens the Room file
 * "kalam_db". Each DAO provider then reads its DAO off that RoomDB, and getLocalRepo takes all
 * eight DAOs. The database is built with fallbackToDestructiveMigration, so a schema version
 * change with no matching migration drops the tables and the local data in them.
 */
package com.garletix.kalamtime.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.RoomDB
import com.garletix.kalamtime.localdb.dao.AllChatListDao
import com.garletix.kalamtime.localdb.dao.CallLogsDao
import com.garletix.kalamtime.localdb.dao.ChatDataDao
import com.garletix.kalamtime.localdb.dao.ContactsDao
import com.garletix.kalamtime.localdb.dao.GroupDetailDao
import com.garletix.kalamtime.localdb.dao.GroupFilesDao
import com.garletix.kalamtime.localdb.dao.MediaDao
import com.garletix.kalamtime.localdb.dao.StatusDao
import com.garletix.kalamtime.repository.UserAgentInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's own instances: the preferences file, the user agent, the application context, the
 * local database with its DAOs, and LocalRepo over them. MyApplication builds it with itself.
 */
@Module
class AppModule(private val context: Context) {

    // The file that both logout paths wipe with getSharedPreferences("kalam-prefs", ...).clear().
    @Provides
    @Singleton
    internal fun provideSharedPrefs(): SharedPreferences =
        context.getSharedPreferences("kalam-prefs", Context.MODE_PRIVATE)

    /**
     * Hands the module's context to UserAgentInterceptor; UtilsModule.getRequestHeader adds the
     * result to the OkHttpClient ahead of the logging interceptor.
     */
    @Provides
    @Singleton
    internal fun getUserAgentInterceptor(): UserAgentInterceptor =
        UserAgentInterceptor(context)

    /**
     * Returns the constructor's context unchanged; provideRoomDB receives it back as its context
     * parameter, so the database is opened on that same object.
     */
    @Provides
    @Singleton
    internal fun provideContext(): Context = context

    // LocalRepo's plain (non-Rx, non-suspend) reads and writes are called from the main thread.
    @Provides
    @Singleton
    fun provideRoomDB(context: Context): RoomDB =
        Room.databaseBuilder(context, RoomDB::class.java, "kalam_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideContactsDao(roomDB: RoomDB): ContactsDao = roomDB.contactsDao()

    @Provides
    @Singleton
    fun provideAllChatDao(roomDB: RoomDB): AllChatListDao = roomDB.allChatListDao()

    @Provides
    @Singleton
    fun provideChatDataDao(roomDB: RoomDB): ChatDataDao = roomDB.chatDataDao()

    @Provides
    @Singleton
    fun provideCallLogsDao(roomDB: RoomDB): CallLogsDao = roomDB.callLogsDao()

    @Provides
    @Singleton
    fun provideMediaDao(roomDB: RoomDB): MediaDao = roomDB.mediaDao()

    @Provides
    @Singleton
    fun provideGroupFilesDao(roomDB: RoomDB): GroupFilesDao = roomDB.groupFilesDao()

    @Provides
    @Singleton
    fun provideGroupDetailDao(roomDB: RoomDB): GroupDetailDao = roomDB.groupDetailDao()

    @Provides
    @Singleton
    fun provideStatusDao(roomDB: RoomDB): StatusDao = roomDB.statusDao()

    /**
     * Takes all eight DAOs through their own providers rather than from RoomDB directly, so
     * LocalRepo holds the very instances injected elsewhere.
     */
    @Provides
    @Singleton
    fun getLocalRepo(
        contactsDao: ContactsDao, allChatListDao: AllChatListDao, chatDataDao: ChatDataDao,
        callLogsDao: CallLogsDao, mediaDao: MediaDao, groupFilesDao: GroupFilesDao,
        groupDetailDao: GroupDetailDao, statusDao: StatusDao
    ): LocalRepo = LocalRepo(
        contactsDao, allChatListDao, chatDataDao, callLogsDao, mediaDao, groupFilesDao,
        groupDetailDao, statusDao
    )
}
