/*
 * Lets Room store Date values as Long epoch milliseconds and rebuild Date objects on read.
 */
package com.zenrovio.mojitokcore.schema.room.converters

import androidx.room.TypeConverter
import java.util.Date

class MJTDateConverter {
    @TypeConverter
    fun date2Timestamp(date: Date): Long {
        return date.time
    }
    @TypeConverter
    fun timestamp2Date(value: Long): Date {
        return Date(value)
    }
}
