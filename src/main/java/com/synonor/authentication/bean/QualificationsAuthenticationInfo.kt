/*
 * Carries qualification authentication data between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the type
 * flag and value, two strings, then the org flag and nested org data. Any mismatch shifts every
 * later read.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QualificationsAuthenticationInfo(
    var qualificationType: Int? = null,
    var depositBankPhone: String? = null,
    var legalPersonCardNo: String? = null,
    var authorizeOrg: AuthorizeOrg? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val type = qualificationType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(depositBankPhone)
        parcel.writeString(legalPersonCardNo)
        val org = authorizeOrg
        if (org == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested org writes its fields inline, with no class name, so createFromParcel
            // rebuilds it by calling AuthorizeOrg.CREATOR directly rather than using
            // readParcelable.
            org.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationsAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): QualificationsAuthenticationInfo {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value. A flag of 0 yields null; for example, 1 then 5 gives qualificationType 5.
            return QualificationsAuthenticationInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AuthorizeOrg.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<QualificationsAuthenticationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
