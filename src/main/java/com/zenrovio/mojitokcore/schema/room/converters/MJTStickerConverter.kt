/*
 * Lets Room store an MJTSticker in a text column as Gson JSON and parse it back when read.
 */
package com.zenrovio.mojitokcore.schema.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenrovio.mojitokcore.service.response.MJTSticker

class MJTStickerConverter {
    @TypeConverter
    fun json2Obj(json: String) : MJTSticker = Gson().fromJson(json,MJTSticker::class.java)
    @TypeConverter
    fun obj2Json(mjtSticker: MJTSticker) : String = Gson().toJson(mjtSticker)
}
