// Stands in for the analytics service's client (user properties); it keeps the properties set.
package analytics

import java.util.concurrent.ConcurrentHashMap

object AnalyticsClient {
    val properties = ConcurrentHashMap<String, Any>()

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }
}
