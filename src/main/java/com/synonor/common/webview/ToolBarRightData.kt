/*
 * Holds a command name plus an optional icon, text and share details for a toolbar's right-side
 * action. It is written to and read from an Android Parcel so it can pass between components. Both
 * directions use one fixed field order.
 */
package com.synonor.common.webview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ToolBarRightData(
    var commandName: String,
    var rightIcon: Int? = null,
    var rightText: String? = null,
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareImgUrl: String? = null, //图片路径
    var shareDetailDes: String? = null,
) : Parcelable {

    /**
     * Writes commandName, then the icon flag and value, then the five strings; createFromParcel
     * must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {

        writeString(
            commandName
        )
        // A 0/1 flag marks whether rightIcon follows
        val icon = rightIcon
        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(icon)
        }

        writeString(rightText)
        writeString(shareUrl)
        writeString(shareTitle)
        writeString(shareImgUrl)
        writeString(shareDetailDes)

    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolBarRightData> {
            // The flag int is read first: 0 gives a null icon, and 1 means the next int is the
            // icon value, matching what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) =
                ToolBarRightData(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<ToolBarRightData>(size)


        }
    }

}
