/*
 * Carries one status record with user, content, privacy, timing, read, deleted, view and progress
 * fields, and lets it travel through an Android Parcel. writeToParcel and Creator.createFromParcel
 * walk the same eighteen fields in the same order. Adding, removing or reordering a field means
 * changing both.
 */
package com.garletix.kalamtime.localdb.entities

import android.os.Parcel
import android.os.Parcelable

data class StatusModel(
    var id: Long,
    val user_id: Long,
    val type: String,
    val message: String?,
    val file_url: String?,
    val thumbnail: String?,
    val privacy: String,
    val contacts: String?,
    val created_at: String,
    val unix_timestamp: String,
    val firstname: String,
    var is_read: Int,
    val profile_image: String?,
    var identifier: String,
    val color: String?,
    val story_views: String,
    var deleted:Int,
    var progress: Double = 0.0
): Parcelable {
    /**
     * Writes the fields in constructor order. Only message, file_url, thumbnail, contacts,
     * profile_image and color may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(user_id)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeString(file_url)
        parcel.writeString(thumbnail)
        parcel.writeString(privacy)
        parcel.writeString(contacts)
        parcel.writeString(created_at)
        parcel.writeString(unix_timestamp)
        parcel.writeString(firstname)
        parcel.writeInt(is_read)
        parcel.writeString(profile_image)
        parcel.writeString(identifier)
        parcel.writeString(color)
        parcel.writeString(story_views)
        parcel.writeInt(deleted)
        // progress is included, so its current value survives the round trip; the 0.0 default
        // applies only to direct construction.
        parcel.writeDouble(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatusModel> {
        /**
         * Each read must match its write position. The !! reads sit on the non-nullable String
         * parameters and throw NullPointerException if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): StatusModel {
            return StatusModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<StatusModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusModel> = Creator()
    }
}
