/*
 * Converts organizer and project-scale lists to and from JSON strings through JsonUtils, passing
 * null through in both directions. Both parse methods return null when JsonUtils raises
 * IllegalStateException, so callers cannot tell unparseable JSON from a null input.
 */
package app.codec

import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.widget.universal.data.ProjectScale
import utils.JsonUtils

class JsonListConverter : Any() {
    /**
     * A null list yields null rather than a JSON null literal.
     */
    public fun organizersToJson(list: List<CompCoOrganizer>?): String? {
        return list?.let { JsonUtils.toJson(it) }
    }

    /**
     * Returns null instead of throwing when JsonUtils.parseList raises IllegalStateException; any
     * other exception still reaches the caller.
     */
    public fun parseProjectScales(str: String?): List<ProjectScale>? {
        if (str == null) return null
        try {
            return JsonUtils.parseList(str, ProjectScale::class.java)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Follows the same null and IllegalStateException rules as parseProjectScales, but for
     * organizer lists.
     */
    public fun parseOrganizers(str: String?): List<CompCoOrganizer>? {
        if (str == null) return null
        try {
            return JsonUtils.parseList(str, CompCoOrganizer::class.java)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return null
        }
    }

    public fun projectScalesToJson(list: List<ProjectScale>?): String? {
        return list?.let { JsonUtils.toJson(it) }
    }
}
