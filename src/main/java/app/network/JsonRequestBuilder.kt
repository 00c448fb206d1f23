/*
 * build, the jsonBody property and jsonBody() each serialise the current map anew with JsonUtils.
 * builder, create and newInstance each return a new empty builder.
 */
package app.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import utils.JsonUtils

/**
 * Collects key/value pairs and turns them into a JSON request body for the @Body API calls.
 */
class JsonRequestBuilder {
    /**
     * The map keeps add order; a repeated key keeps its first place but takes the last value.
     */
    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): JsonRequestBuilder = apply { params[key] = value }

    fun put(key: String, value: Any?): JsonRequestBuilder = add(key, value)

    /**
     * A null map adds nothing.
     */
    fun addMap(map: Map<String, Any?>?): JsonRequestBuilder = apply { map?.let { params.putAll(it) } }

    fun build(): RequestBody =
        JsonUtils.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())

    val jsonBody: RequestBody
        get() = build()

    fun jsonBody(): RequestBody = build()

    companion object {
        @JvmStatic
        fun builder() = JsonRequestBuilder()

        @JvmStatic
        fun create() = JsonRequestBuilder()

        @JvmStatic
        fun newInstance() = JsonRequestBuilder()
    }
}
