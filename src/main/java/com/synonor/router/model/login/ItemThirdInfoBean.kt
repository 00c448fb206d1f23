/*
 * ItemThirdInfoBean describes one third-party entry (state, name, type) and parcels it, so
 * AccountInfo can embed a list of them. Each nullable Int is written as a 0/1 presence int,
 * followed by the value only when present.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ItemThirdInfoBean(
    var state: Int?,
    var name: String?,
    val thirdType: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null state writes only 0; a state of 5 writes 1 then 5.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }
        parcel.writeString(name)
        if (thirdType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thirdType!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemThirdInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<ItemThirdInfoBean> {
        /**
         * Reads must match the write sequence: marker and value, string, marker and value.
         */
        override fun createFromParcel(parcel: Parcel): ItemThirdInfoBean {
            return ItemThirdInfoBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ItemThirdInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
