/*
 * Holds a file id, chat id, optional local path and downloading flag. CREATOR rebuilds it from an
 * Android Parcel by reading the fields in the order that writeToParcel writes them.
 */
package com.garletix.kalamtime.localdb.entities

import android.os.Parcel
import android.os.Parcelable

data class MediaEntity(
        var file_id: String,
        var chat_id: Int,
        var file_local_path: String? = null,
        var is_downloading: Boolean = false
) : Parcelable{
    /**
     * Parsed once at construction: "" gives 0, "42" gives 42, and non-numeric text throws
     * NumberFormatException. Being declared in the body, it is left out of equals, copy and the
     * parcel, and is recomputed from file_id on read.
     */
    var fileId: Long = if (file_id.isNotEmpty()) file_id.toLong() else 0L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file_id)
        parcel.writeInt(chat_id)
        parcel.writeString(file_local_path)
        parcel.writeInt(if (is_downloading) 1 else 0)
    }

    class Creator : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            return MediaEntity(parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaEntity> = Creator()
    }


}
