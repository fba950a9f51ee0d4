/*
 * Room database that exposes DAOs for downloaded packs, recent stickers and shopping orders, and
 * is held as one process-wide instance. setup must run before getInstance, because reading the
 * lateinit instance before it is assigned throws. When the schema version changes without a
 * migration, the database is recreated and its data is lost.
 */
package com.zenrovio.mojitokcore.schema.room

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class MJTCoreDatabase: RoomDatabase() {

    // DAO Interfaces
    abstract val downloadedPackDAO: MJTDownloadedPackDAO
    abstract val recentStickerDAO: MJTRecentStickerDAO
    abstract val shoppingOrderDAO: MJTShoppingOrderDAO

    companion object {
        /**
         * Volatile makes an instance assigned on one thread visible to getInstance on other
         * threads.
         */
        @Volatile
        private lateinit var instance : MJTCoreDatabase

        fun getInstance(): MJTCoreDatabase {
            return instance
        }

        /**
         * Each call builds a new database and replaces the held instance.
         */
        fun setup(context: Context) {
            instance = buildDatabase(context)
        }

        private fun buildDatabase(context: Context): MJTCoreDatabase {
            return Room.databaseBuilder(context, MJTCoreDatabase::class.java, "mjtCore.db")
                .fallbackToDestructiveMigration()
                .build()
        }

    }}
