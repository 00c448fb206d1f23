package utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException

/**
 * JSON through one shared Gson, and reading JSON files from assets.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** Null when json is null or empty. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * An empty list for null or blank text; IllegalStateException when the text is not a JSON array.
     */
    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): List<T> {
        if (json.isNullOrBlank()) return emptyList()
        return JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
    }

    @JvmStatic
    fun <T> jsonToList(json: String?, clazz: Class<T>): List<T> = parseList(json, clazz)

    /** The asset's text as UTF-8; an empty string when it cannot be read. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun getJson(context: Context, fileName: String): String = readAsset(context, fileName)
}
