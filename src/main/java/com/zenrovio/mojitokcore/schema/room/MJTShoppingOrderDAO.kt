/*
 * Room DAO that moves each in-app purchase order through three states: created (no purchaseToken),
 * purchased (token set, validatedAt null) and validated (validatedAt set). insertNew,
 * updateWithPurchased and updateValidated advance an order in that order. Each stamps a timestamp
 * in epoch milliseconds on the entity and then writes it. The delete queries remove stale
 * unpurchased rows, rows validated before a given cutoff, or every row.
 */
package com.zenrovio.mojitokcore.schema.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zenrovio.mojitokcore.DLog
import com.zenrovio.mojitokcore.schema.room.entity.MJTShoppingOrderEntity
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier

@Dao
interface MJTShoppingOrderDAO {

    /**
     * Returns the newest order that was purchased but not yet validated, or null when there is
     * none.
     */
    @Query("SELECT * FROM MJTShoppingOrderEntity WHERE purchaseToken is not NULL AND validatedAt is NULL ORDER BY createdAt DESC LIMIT 1")
    fun getLastPurchasedNotValidated(): MJTShoppingOrderEntity?

    @Query("SELECT * FROM MJTShoppingOrderEntity WHERE purchaseToken is NULL ORDER BY createdAt DESC LIMIT 1")
    fun getLastNotPurchased(): MJTShoppingOrderEntity?

    @Query("SELECT * FROM MJTShoppingOrderEntity")
    suspend fun getShoppingOrders(): List<MJTShoppingOrderEntity>

    /**
     * Returns every order awaiting validation, in no guaranteed order.
     */
    @Query("SELECT * FROM MJTShoppingOrderEntity WHERE purchaseToken is not NULL AND validatedAt is null")
    suspend fun getAllPurchasedNotValidated(): List<MJTShoppingOrderEntity>

    /**
     * Uses the default ABORT strategy, so inserting an entity whose primary key already exists
     * throws.
     */
    @Insert
    fun insert(purchase: MJTShoppingOrderEntity)

    @Update
    fun update(purchase: MJTShoppingOrderEntity)

    /**
     * shopping identifier를 입력하고, 구매 진입했을때 추가.
     */
    fun insertNew(identifier: MJTShoppingOrderIdentifier) {
        val shoppingOrder = MJTShoppingOrderEntity(identifier)
        // createdAt is in milliseconds, the same unit deleteAllNotPurchased compares against.
        shoppingOrder.createdAt = System.currentTimeMillis()
        insert(shoppingOrder)

        DLog.v("MJTShoppingOrderDao: insert new $shoppingOrder")
    }

    fun updateWithPurchased(
        shoppingOrder: MJTShoppingOrderEntity,
        purchaseToken: String,
        orderId: String,
        purchaseTime: Long?
    ) {
        // Mutates the caller's entity in place. A null purchaseTime falls back to the current
        // time.
        shoppingOrder.apply {
            this.purchaseToken = purchaseToken
            this.orderId = orderId
            this.purchasedAt = purchaseTime ?: System.currentTimeMillis()
        }

        // Update matches the row by primary key; when no row matches, nothing is written.
        update(shoppingOrder)

        DLog.v("MJTShoppingOrderDao: update purchaseToken and purchaseAt  $shoppingOrder")
    }

    /**
     * Mutates the caller's entity in place, stamping validatedAt with the current time in
     * milliseconds.
     */
    fun updateValidated(shoppingOrder: MJTShoppingOrderEntity) {
        shoppingOrder.apply {
            validatedAt = System.currentTimeMillis()
        }

        update(shoppingOrder)

        DLog.v("MJTShoppingOrderDao: update validAt $shoppingOrder")
    }

    /**
     * 유효기간이 지난 구매건들을 삭제.
     */
    @Query("DELETE FROM MJTShoppingOrderEntity WHERE validatedAt IS NOT NULL AND validatedAt < :purchasedTimeLimit")
    fun deleteExpiredAndNotValid(purchasedTimeLimit: Long)

    /**
     * strftime('%s') yields seconds, and multiplying by 1000 gives milliseconds. An unpurchased
     * order created 25 hours ago is deleted, while one created 23 hours ago is kept.
     */
    @Query("DELETE FROM MJTShoppingOrderEntity WHERE purchaseToken is NULL AND createdAt < strftime('%s','now', '-1 day') * 1000")
    fun deleteAllNotPurchased()

    /**
     * Deletes the rows whose primary keys match the given entities.
     */
    @Delete
    suspend fun delete(purchase: Array<MJTShoppingOrderEntity>)

    @Query("DELETE FROM MJTShoppingOrderEntity")
    fun deleteAll()

}
