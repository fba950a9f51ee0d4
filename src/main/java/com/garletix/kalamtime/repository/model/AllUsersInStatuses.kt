package com.garletix.kalamtime.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.garletix.kalamtime.localdb.entities.StatusModel

/**
 * One user's row in the status list, with that user's statuses; user_id "0" and null statuses mark
 * a section header. Parcelable because the list is handed to the status viewer in an Intent.
 */
data class AllUsersInStatuses(
    val user_id: String,
    val firstname: String,
    val profile_image: String,
    val created_at: String,
    var statuses: ArrayList<StatusModel>?,
    var is_viewed: Boolean = false
) : Parcelable {
    /**
     * This write order is the parcel format; createFromParcel reads fields back by position, so
     * reordering here without changing it there shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(firstname)
        parcel.writeString(profile_image)
        parcel.writeString(created_at)
        // A null list is written as -1, which createTypedArrayList reads back as null, so header
        // rows keep their null statuses.
        parcel.writeTypedList(statuses)
        // The Boolean goes as 1 or 0, and createFromParcel reads it back with == 1.
        parcel.writeInt(if (is_viewed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllUsersInStatuses> {
        override fun createFromParcel(parcel: Parcel): AllUsersInStatuses {
            // Read in the order writeToParcel writes.
            return AllUsersInStatuses(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(StatusModel.CREATOR),
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<AllUsersInStatuses?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllUsersInStatuses> = Creator()
    }
}
