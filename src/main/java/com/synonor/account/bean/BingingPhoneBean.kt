/*
 * Carries an account id, a new phone number and a new token as one Parcelable value, so it can be
 * passed between Android components.
 */
package com.synonor.account.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BingingPhoneBean(
    val accountId: String?,
    val newAccountPhone: String?,
    val newToken: String?
) : Parcelable {
    /**
     * Reads must follow the order writeToParcel uses, because the three values are nullable
     * strings with no labels; swapping two lines would silently swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(newAccountPhone)
        parcel.writeString(newToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BingingPhoneBean> {
        override fun createFromParcel(parcel: Parcel): BingingPhoneBean {
            return BingingPhoneBean(parcel)
        }

        override fun newArray(size: Int): Array<BingingPhoneBean?> {
            return arrayOfNulls(size)
        }
    }
}
