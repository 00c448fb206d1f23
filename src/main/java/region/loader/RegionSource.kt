/*
 * Contract for sources that provide parsed RegionBean data as Observables.
 */
package region.loader

import android.content.Context
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable

/**
 * 区域数据的来源
 */
interface RegionSource {
    fun load(context: Context): Observable<RegionBean>
}
