/*
 * Gathers an organization id, a card-image object and four lists of image strings, and makes them
 * Parcelable. writeToParcel fixes the field order, the nested Creator reads fields back in that
 * order, and the companion exposes that Creator as CREATOR.
 */
package com.synonor.authentication.bean.param

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.login.LegalPersonCardImg

@Keep
data class SupplementaryParam(
    var legalPersonCardImg: LegalPersonCardImg? = null,
    var legalPersonProveImg: List<String>? = null,
    var mainPrincipalsImg: List<String>? = null,
    var managementSystemImg: List<String>? = null,
    var organizationId: String? = null,
    var personnelStructureImg: List<String>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(legalPersonCardImg, flags)
        out.writeStringList(legalPersonProveImg)
        out.writeStringList(mainPrincipalsImg)
        out.writeStringList(managementSystemImg)
        out.writeString(organizationId)
        out.writeStringList(personnelStructureImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupplementaryParam> {
        override fun createFromParcel(parcel: Parcel): SupplementaryParam {
            // Reads the fields in the order writeToParcel wrote them. A list written as null comes
            // back as null from createStringArrayList.
            return SupplementaryParam(
                parcel.readParcelable(SupplementaryParam::class.java.classLoader),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SupplementaryParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplementaryParam> = Creator()
    }
}
