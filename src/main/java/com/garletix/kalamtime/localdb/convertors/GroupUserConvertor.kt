/*
 * Room type converters that store an ArrayList of GroupUsers in a single text column as JSON and
 * rebuild the list on read.
 */
package com.garletix.kalamtime.localdb.convertors

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.garletix.kalamtime.repository.model.GroupUsers
import java.lang.reflect.Type

object GroupUserConvertor {

    val gson = Gson()
    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<GroupUsers> type at runtime, so
     * Gson creates GroupUsers elements and not generic maps.
     */
    val type: Type = object : TypeToken<ArrayList<GroupUsers>>() {}.type

    @JvmStatic
    @TypeConverter
    fun stringToNestedData(json: String?): ArrayList<GroupUsers> {
        return gson.fromJson(json, type)
    }

    @JvmStatic
    @TypeConverter
    fun nestedDataToString(nestedData: ArrayList<GroupUsers>?): String {
        return gson.toJson(nestedData, type)
    }

}
