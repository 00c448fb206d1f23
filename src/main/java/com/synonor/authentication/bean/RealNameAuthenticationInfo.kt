/*
 * Carries real-name authentication data between Android components through a Parcel. The write
 * order must match the read order in CREATOR.createFromParcel: card number, card image, cardType
 * flag and value, then user name. If the orders differ, later fields are misread.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.synonor.router.model.login.LegalPersonCardImg

@Keep
data class RealNameAuthenticationInfo(
    var cardNumber: String? = null,
    var cardOriginalImg: LegalPersonCardImg? = null,
    var cardType: Int? = null,
    var userName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        // writeParcelable also records the image's class, so the read side passes a class loader
        // to rebuild it.
        parcel.writeParcelable(cardOriginalImg, flags)
        // cardType is preceded by a 0/1 presence flag
        val type = cardType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealNameAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): RealNameAuthenticationInfo {
            // Arguments are read left to right in write order. A cardType flag of 0 gives null and
            // no value follows it.
            return RealNameAuthenticationInfo(
                parcel.readString(),
                parcel.readParcelable<LegalPersonCardImg>(RealNameAuthenticationInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RealNameAuthenticationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
