/*
 * Carries one organisation's profile, verification images and registration fields as a bean that
 * Gson maps by field name. It becomes Parcelable by writing the whole object into the parcel as
 * one JSON string and parsing it back on the other side. Reading and writing use the same Gson
 * mapping. So every field Gson can map, including the nested card image and the image lists,
 * survives being passed between screens.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Organisation details: read from the organisation APIs and sent back by authorizeOrg,
 * updateOrganization and registerSimpleOrganization.
 */
@Keep
data class OrganizationDetailInfo(
    var organizationId: String? = null,
    var organizationName: String? = null,
    var organizationType: Int? = null,
    var organizationIcon: String? = null,
    var organizationEmail: String? = null,
    var unifiedCreditCode: String? = null,
    var authStatus: Int? = null,
    var hasCertified: Boolean? = null,
    var sourceOsId: String? = null,
    var registerProvinceCode: String? = null,
    var registerCityCode: String? = null,
    var registerDistrictCode: String? = null,
    var registerAddress: String? = null,
    var businessScope: String? = null,
    var certificateValidityTerm: String? = null,
    var businessLicenseImg: String? = null,
    var legalPersonName: String? = null,
    var legalPersonPhone: String? = null,
    var legalPersonCardNo: String? = null,
    var legalPersonCardImg: LegalPersonCardImg? = null,
    var legalPersonProveImg: MutableList<String> = mutableListOf(),
    var mainPrincipalsImg: MutableList<String> = mutableListOf(),
    var managementSystemImg: MutableList<String> = mutableListOf(),
    var personnelStructureImg: MutableList<String> = mutableListOf(),
    var contactPersonName: String? = null,
    var contactPersonPhone: String? = null,
    var depositBankNumber: String? = null,
    var depositBankName: String? = null,
    var depositBankPhone: String? = null,
    var captcha: String? = null,
    var password: String? = null,
    // Sent only by registerSimpleOrganization: the admin account of the new organisation.
    var accountPhone: String? = null,
    var captchaCode: String? = null,
    var encryptType: String? = null,
    var accountPassword: String? = null
) : Parcelable {

    /** The whole bean travels as its JSON text. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses a new Gson with default settings on each call. By default Gson leaves null
        // properties out, so the string holds only the fields that are set.
        parcel.writeString(Gson().toJson(this))
    }

    // The parcel holds only a string and no file descriptors, so this returns 0.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class. The
    // Android Parcelable machinery looks for the creator in that field.
    companion object CREATOR : Parcelable.Creator<OrganizationDetailInfo> {
        override fun createFromParcel(parcel: Parcel): OrganizationDetailInfo =
            Gson().fromJson(parcel.readString(), OrganizationDetailInfo::class.java)

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<OrganizationDetailInfo?> = arrayOfNulls(size)
    }
}
