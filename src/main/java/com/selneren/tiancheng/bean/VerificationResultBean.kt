/*
 * Holds a verification result that Gson fills from JSON and Android passes between components as a
 * Parcel, using the CREATOR companion to rebuild it.
 */
package com.selneren.tiancheng.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills sessionId from the JSON key csessionid.
 */
data class VerificationResultBean(
    val code: Int?,
    @SerializedName(value = "csessionid")
    val sessionId: String?,
    val nc_token: String?,
    val scene: String?,
    val sig: String?,
    val value: String?,
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue, unlike writeInt, also stores a null code.
        parcel.writeValue(code)
        parcel.writeString(sessionId)
        parcel.writeString(nc_token)
        parcel.writeString(scene)
        parcel.writeString(sig)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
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
