/*
 * Carries an authentication type plus optional enterprise, real-name and qualifications details
 * through a Parcel. writeToParcel and createFromParcel must handle the four fields in the same
 * order and with the same null markers, or the reader shifts onto the wrong values.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.login.OrganizationDetailInfo

/**
 * 模块名称: 认证业务参数
 */
@Keep
data class AuthenticationBusinessParam(
    var authType: Int? = null,
    var enterpriseAuthenticationInfo: OrganizationDetailInfo? = null,
    var realNameAuthenticationInfo: RealNameAuthenticationInfo? = null,
    var qualificationsAuthenticationInfoDTO: QualificationsAuthenticationInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes before the value: authType 3 writes 1 and then 3, while null
        // writes only 0.
        authType?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeParcelable(enterpriseAuthenticationInfo, flags)
        // The nested object is written without its class name, so the reader must check the same
        // flag and then call RealNameAuthenticationInfo.CREATOR directly. The next line follows
        // the same rule for the qualifications field.
        realNameAuthenticationInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        qualificationsAuthenticationInfoDTO?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationBusinessParam> {
        override fun createFromParcel(parcel: Parcel): AuthenticationBusinessParam {
            // Arguments are evaluated left to right, which matches the write order. The last check
            // uses != 0, which is the same test as the others with the branches swapped.
            return AuthenticationBusinessParam(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(AuthenticationBusinessParam::class.java.classLoader),
                if (parcel.readInt() == 0) null else RealNameAuthenticationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) QualificationsAuthenticationInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AuthenticationBusinessParam?> {
            return arrayOfNulls(size)
        }
    }
}
