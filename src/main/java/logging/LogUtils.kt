package logging

import com.orhanobut.logger.Logger

/**
 * Debug logging through the Logger set up in the Application; a null tag uses the Logger's own.
 */
object LogUtils {

    @JvmStatic
    fun d(msg: String?) = d(null, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = Logger.log(Logger.DEBUG, tag, msg.toString(), null)

    @JvmStatic
    fun debug(msg: String?) = d(null, msg)

    @JvmStatic
    fun log(msg: String?) = d(null, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun print(msg: String?) = d(null, msg)

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        /** A Throwable is logged as an error with its stack trace. */
        fun log(msg: Any?) {
            if (msg is Throwable) {
                Logger.log(Logger.ERROR, tag, msg.toString(), msg)
            } else {
                Logger.log(Logger.DEBUG, tag, msg.toString(), null)
            }
        }
    }
}
