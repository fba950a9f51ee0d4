/*
 * Lets Room persist a nullable MJTShoppingOrderIdentifier as a Gson JSON string, so a null value
 * survives the round trip as text.
 */
package com.zenrovio.mojitokcore.schema.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier

class MJTShoppingOrderConverter {
    @TypeConverter
    fun jsonToShoppingOrderIdentifier(value: String): MJTShoppingOrderIdentifier? {
        // Gson serializes a null identifier as the literal "null"
        if (value == "null") return null
        return Gson().fromJson(value, MJTShoppingOrderIdentifier::class.java) as MJTShoppingOrderIdentifier
    }
    @TypeConverter
    fun shoppingOrderIdentifierToJson(value: MJTShoppingOrderIdentifier?): String {
        return Gson().toJson(value)
    }
}
