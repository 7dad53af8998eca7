/*
 * Forwards each upstream value as the result of looking up key in it, with kind choosing how the
 * value is read.
 */
package app.slides.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RangeSource

class ValueLookupCollector(
    val downstream: FlowCollector<Any?>,
    val key: String,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val preferences = value as Preferences
                val slidesKey = SlideKeys.seenSlidesKey
                // A missing set counts as empty, so a store that has no seen slides yet emits
                // false.
                val seen = preferences[slidesKey] ?: emptySet()
                downstream.emit(seen.contains(key))
            }
            1 -> {
                val headers = value as Map<*, *>
                // A key that is absent from the map emits null.
                downstream.emit(headers[key])
            }
            else -> {
                val colors = value as List<*>
                // Emits the first element whose identifier equals key, or null if none does. Each
                // element checked must be a RangeSource, or the cast fails.
                downstream.emit(colors.firstOrNull { (it as RangeSource).identifier == key })
            }
        }
    }
}
