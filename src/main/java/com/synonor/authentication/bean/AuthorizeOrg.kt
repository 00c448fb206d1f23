/*
 * Wraps one nullable organization id and parcels it as a single string.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 模块名称: 所属机构id
 */
@Keep
data class AuthorizeOrg(
    var organizationId: String? = null,
) : Parcelable {

    /**
     * writeString accepts null and readString returns it in createFromParcel, so a missing id
     * survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(organizationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorizeOrg> {
        override fun createFromParcel(parcel: Parcel): AuthorizeOrg {
            return AuthorizeOrg(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthorizeOrg?> {
            return arrayOfNulls(size)
        }
    }
}
