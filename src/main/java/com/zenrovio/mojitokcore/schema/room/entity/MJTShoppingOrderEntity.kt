package com.zenrovio.mojitokcore.schema.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier

@Entity(tableName = "orders")
class MJTShoppingOrderEntity(
    @Embedded
    val identifier: MJTShoppingOrderIdentifier
) {
    /**
     * Zero lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id :Long = 0
    var orderId : String? = null
    /**
     * Copied once at construction, so later changes to either value do not update the other.
     */
    var purchaseToken : String? = identifier.purchaseToken
    var createdAt : Long = 0
    var purchasedAt : Long = 0
    var validatedAt : Long = 0

    // An entity is also equal to the bare identifier it wraps
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is MJTShoppingOrderEntity -> {
                identifier == other.identifier
            }
            is MJTShoppingOrderIdentifier -> {
                this.identifier == other
            }
            else -> {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun toString(): String {
        val entityId = "id:[$id]\n"
        val productId = "identifier:[${identifier.productId}]\n"
        val orderId = "orderId:[${orderId}]\n"
        val purchasToken = "purchasToken:[$purchaseToken]\n"
        val createdAt = "createdAt:[${createdAt}]\n"
        val purchasedAt = "purchasedAt:[${purchasedAt}]\n"
        val validAt ="validAt:[${validatedAt}]\n"
        return "\n${entityId}${productId}${orderId}${purchasToken}${createdAt}${purchasedAt}${validAt}"
    }

}
