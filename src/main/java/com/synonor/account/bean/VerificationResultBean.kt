/*
 * Holds the result of a verification step (code, session id, token, scene, signature and value)
 * and makes it Parcelable. The nullable Int code is written as a presence flag followed by the
 * value, and the five strings follow in a fixed order that the Parcel constructor must read back
 * exactly.
 */
package com.synonor.account.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerificationResultBean(
    val code: Int?,
    @SerializedName("csessionid") val sessionId: String?,
    val nc_token: String?,
    val scene: String?,
    val sig: String?,
    val value: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null code
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(sessionId)
        parcel.writeString(nc_token)
        parcel.writeString(scene)
        parcel.writeString(sig)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerificationResultBean> {
        override fun createFromParcel(parcel: Parcel): VerificationResultBean {
            return VerificationResultBean(parcel)
        }

        override fun newArray(size: Int): Array<VerificationResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
