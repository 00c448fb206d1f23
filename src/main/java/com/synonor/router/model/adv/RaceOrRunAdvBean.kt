/*
 * Carries advertisement data and parcels it by hand. writeToParcel writes the fields in
 * declaration order, and RaceOrRunAdvBeanCreator reads them back in that same order, so both must
 * change together. The nullable Int gets a presence flag, since Parcel has no nullable int.
 */
package com.synonor.router.model.adv

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RaceOrRunAdvBean(
    val advertisementName: String? = null,
    val advertisementDescription: String? = null,
    val advertisementPicturesUrl: String? = null,
    val linkUrl: String? = null,
    val digitalPosition: Int? = null,
    val advertisementCopywriting: String? = null,
    val id: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(advertisementName)
        out.writeString(advertisementDescription)
        out.writeString(advertisementPicturesUrl)
        out.writeString(linkUrl)
        // A 0 flag marks null, and a 1 flag is followed by the value, so 5 is written as 1, 5 and
        // null as just 0. createFromParcel reads the flag before the value.
        if (digitalPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(digitalPosition)
        }
        out.writeString(advertisementCopywriting)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceOrRunAdvBean> = RaceOrRunAdvBeanCreator()
    }

    class RaceOrRunAdvBeanCreator : Parcelable.Creator<RaceOrRunAdvBean> {

        override fun createFromParcel(parcel: Parcel): RaceOrRunAdvBean {
            return RaceOrRunAdvBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceOrRunAdvBean?> {
            return arrayOfNulls(size)
        }

    }
}
