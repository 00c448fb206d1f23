/*
 * Loads region data from a file under the app's private files directory, at the path given by
 * RegionPaths. It emits the parsed RegionBean when the file has content. Exceptions from opening,
 * reading or parsing, such as a missing file, are printed and not passed on. Subscribers then see
 * completion with no value instead of an error.
 */
package region.loader

import android.content.Context
import android.text.TextUtils
import utils.JsonUtils
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * 从文件中加载区域数据的来源
 */
class FileRegionSource : RegionSource {
    override fun load(context: Context): Observable<RegionBean> =
        Observable.create(FileRegionSubscribe(context))

    class FileRegionSubscribe(private val context: Context) : ObservableOnSubscribe<RegionBean> {
        override fun subscribe(emitter: ObservableEmitter<RegionBean>) {
            var fis: FileInputStream? = null
            var bos: ByteArrayOutputStream? = null
            try {
                val regionFile = File(context.filesDir, RegionPaths.getRegionFilePath())
                fis = FileInputStream(regionFile)
                bos = ByteArrayOutputStream()
                val bt = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte file
                // takes reads of 1024, 1024 and 452 bytes.
                while (fis.read(bt).also { len = it } != -1) {
                    bos.write(bt, 0, len)
                }
                val json = String(bos.toByteArray(), Charsets.UTF_8)
                if (!TextUtils.isEmpty(json)) {
                    emitter.onNext(JsonUtils.fromJson(json, RegionBean::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // 在这里关闭流
                bos?.close()
                fis?.close()
                // Completion is signaled in finally, so it follows both a successful load and a
                // swallowed failure.
                emitter.onComplete()
            }
        }
    }
}
