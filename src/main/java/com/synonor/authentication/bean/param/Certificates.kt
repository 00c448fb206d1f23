/*
 * Holds two nullable strings and flattens them into a Parcel so the object can pass between
 * Android components.
 */
package com.synonor.authentication.bean.param

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Certificates(
    var human: String? = null,
    var national: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(human)
        parcel.writeString(national)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Certificates> {
        /**
         * Reads the two strings back in the order writeToParcel wrote them, human first; swapping
         * either side would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel) = Certificates(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Certificates?> = arrayOfNulls(size)
    }
}
