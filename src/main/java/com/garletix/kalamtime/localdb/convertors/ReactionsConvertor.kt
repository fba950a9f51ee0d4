/*
 * Room type converters that store one Reactions object in a single text column as JSON, so DAO
 * queries such as ChatDataDao.updateReaction can bind it directly.
 */
package com.garletix.kalamtime.localdb.convertors

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.garletix.kalamtime.repository.model.Reactions
import java.lang.reflect.Type

object ReactionsConvertor {

    val gson = Gson()
    /**
     * Both converters pass this Type to Gson, so reading and writing use the same mapping.
     */
    val type: Type = object : TypeToken<Reactions>() {}.type

    @JvmStatic
    @TypeConverter
    fun stringToNestedData(json: String?): Reactions? {
        return gson.fromJson(json, type)
    }

    @JvmStatic
    @TypeConverter
    fun nestedDataToString(nestedData: Reactions?): String {
        return gson.toJson(nestedData, type)
    }

}
