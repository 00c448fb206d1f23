/*
 * Chooses the random source by Android API level: at 24 or above it uses ThreadLocalRandomSource,
 * below that the base provider's delegate.
 */
package app.random

import app.random3.ThreadLocalRandomSource
import platform.BaseRandomProvider
import kotlin.random.Random

open class ApiLevelRandom: BaseRandomProvider() {

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            // Reflection yields null when the class is missing or SDK_INT is not positive.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(api: Int): Boolean {
        val sdk = SdkVersion.sdkInt
        // 无法读取版本时视为满足要求
        return if (sdk == null) true else sdk >= api
    }


    override fun getDelegate(): Random {
        // A null SDK counts as at least 24.
        return if(isSdkAtLeast(24)){
            ThreadLocalRandomSource()
        }else{
            super.getDelegate()
        }
    }

}
