/*
 * Loads region data from a bundled JSON asset as an Observable. It emits one parsed RegionBean
 * when the asset text is non-empty, then completes. Null or empty text completes without emitting.
 */
package region.loader

import android.content.Context
import utils.JsonUtils
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 从asset中加载数据的来源
 */
class AssetRegionSource : RegionSource {
    override fun load(context: Context): Observable<RegionBean> =
        Observable.create(AssetRegionSubscribe(context))

    class AssetRegionSubscribe(private val context: Context) : ObservableOnSubscribe<RegionBean> {
        override fun subscribe(emitter: ObservableEmitter<RegionBean>) {
            // Reading runs again on each subscription, on the subscribing thread. Exceptions from
            // reading or parsing reach subscribers as onError.
            val json = JsonUtils.readAsset(context, "new_pickview_province.json")
            if (!json.isNullOrEmpty()) {
                emitter.onNext(JsonUtils.fromJson(json, RegionBean::class.java))
            }
            emitter.onComplete()
        }
    }
}
