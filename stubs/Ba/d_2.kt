// Stands in for the Mapbox navigation SDK's billing controller, under its shrunk name Ba.d_2,
// which no registry serves: it keeps the SKU of the running session (h), each session begun on it
// (c: SKU, delay, reason) and each billing error reported (j), and bills nothing.
package Ba

import com.mapbox.common.SessionSKUIdentifier

class d_2 {
    private var active: SessionSKUIdentifier? = null
    val sessions = mutableListOf<Triple<SessionSKUIdentifier, Long, String>>()

    fun h(): SessionSKUIdentifier? = active

    fun c(sku: SessionSKUIdentifier, delayMillis: Long, reason: String) {
        active = sku
        sessions += Triple(sku, delayMillis, reason)
    }

    companion object {
        val errors = mutableListOf<Any?>()

        @JvmStatic
        fun j(error: Any?) {
            errors += error
        }
    }
}
