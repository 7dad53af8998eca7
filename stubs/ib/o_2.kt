// Stands in for the push-messaging host's notification parameters (no package served on Maven
// Central) under the shrunk name ib.o_2: it reads a message's data bundle by key, as the
// notification payload constructor of FirmwareUpdateCoordinator asks. Its last three reads are the
// notification's event time (p), light settings (k: color, on and off milliseconds) and vibrate
// timings (s), the three the push library's notification documents after its defaults.
package ib

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException

class o_2(private val data: Bundle) {

    /** The string under [key], or under its long "gcm.notification." form. */
    fun r(key: String): String? =
        data.getString(key) ?: data.getString(key.replaceFirst("gcm.n.", "gcm.notification."))

    /** The localization key of [key]: the string under key + "_loc_key". */
    fun o(key: String): String? = r(key + "_loc_key")

    /** The localization arguments of [key]: the JSON array under key + "_loc_args". */
    fun l(key: String): Array<Any?>? {
        val json = r(key + "_loc_args") ?: return null
        return try {
            val array = JSONArray(json)
            Array(array.length()) { array.opt(it) }
        } catch (e: JSONException) {
            null
        }
    }

    /** The integer under [key], or null when absent or not a number. */
    fun i(key: String): Int? = r(key)?.toIntOrNull()

    /** Whether the value under [key] is "1" or "true". */
    fun g(key: String): Boolean {
        val value = r(key) ?: return false
        return value == "1" || value.toBoolean()
    }

    /** The event time in milliseconds under "gcm.n.event_time", or null when absent or not a number. */
    fun p(): Long? = r("gcm.n.event_time")?.toLongOrNull()

    /** The light settings under "gcm.n.light_settings": a JSON array of a color and on/off milliseconds. */
    fun k(): IntArray? {
        val json = r("gcm.n.light_settings") ?: return null
        return try {
            val array = JSONArray(json)
            if (array.length() != 3) return null
            intArrayOf(android.graphics.Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2))
        } catch (e: Exception) {
            null
        }
    }

    /** The vibrate timings under "gcm.n.vibrate_timings": a JSON array of milliseconds. */
    fun s(): LongArray? {
        val json = r("gcm.n.vibrate_timings") ?: return null
        return try {
            val array = JSONArray(json)
            LongArray(array.length()) { array.getLong(it) }
        } catch (e: JSONException) {
            null
        }
    }
}
