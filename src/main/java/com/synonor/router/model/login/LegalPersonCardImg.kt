/*
 * LegalPersonCardImg holds three optional image strings and parcels them as three strings in a
 * fixed order. Because every field is nullable, no presence markers are needed.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LegalPersonCardImg(
    var back: String? = null,
    var front: String? = null,
    var handheld: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(back)
        parcel.writeString(front)
        parcel.writeString(handheld)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalPersonCardImg> = Creator()
    }

    class Creator : Parcelable.Creator<LegalPersonCardImg> {
        /**
         * Values are read in write order: back, front, handheld.
         */
        override fun createFromParcel(parcel: Parcel): LegalPersonCardImg {
            return LegalPersonCardImg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegalPersonCardImg?> {
            return arrayOfNulls(size)
        }
    }

}
