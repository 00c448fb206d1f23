package engine

import com.luck.picture.lib.engine.CompressFileEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * The Luban-backed compress engine handed to PictureSelector. Images under 100 KB are kept as
 * they are; a failed compression hands back no path, so the original is used.
 */
object CompressEngineFactory {

    private val engine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
            })
            .launch()
    }

    @JvmStatic
    fun create(): CompressFileEngine = engine

    @JvmStatic
    fun createEngine(): CompressFileEngine = engine
}
