/*
 * Lets Room store an MJTOwnership in a text column as Gson JSON and parse it back when read.
 */
package com.zenrovio.mojitokcore.schema.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenrovio.mojitokcore.service.response.MJTOwnership

class MJTOwnershipConverter {
    @TypeConverter
    fun json2Obj(json: String) : MJTOwnership = Gson().fromJson(json,MJTOwnership::class.java)
    @TypeConverter
    fun obj2Json(mjtOwnership: MJTOwnership) : String = Gson().toJson(mjtOwnership)
}
