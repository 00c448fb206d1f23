/*
 * Holds one announcement record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in constructor order and CREATOR reads them back in that same
 * order, so both must change together whenever a field is added, removed or moved.
 */
package com.selneren.tiancheng.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class AnnouncementBean(
    var content: String? = null,
    var coverUrl: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var createUsername: String? = null,
    var id: Int? = null,
    var publishTime: String? = null,
    var status: Int? = null,
    var title: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var updateUsername: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeString accepts null, but a nullable Int has no such form, so id and status each get the
     * flag below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(coverUrl)
        out.writeString(createTime)
        out.writeString(createUser)
        out.writeString(createUsername)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(publishTime)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        out.writeString(title)
        out.writeString(updateTime)
        out.writeString(updateUser)
        out.writeString(updateUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementBean> = object : Parcelable.Creator<AnnouncementBean> {
            override fun createFromParcel(parcel: Parcel): AnnouncementBean {
                // Arguments are evaluated left to right, so each read takes the next written slot;
                // for id = 5 the parcel holds 1 then 5, the flag is nonzero and 5 is read, while a
                // null id leaves only 0 and no value is read.
                return AnnouncementBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),


                )
            }

            override fun newArray(size: Int): Array<AnnouncementBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
