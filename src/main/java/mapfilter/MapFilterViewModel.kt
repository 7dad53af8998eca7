package mapfilter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Clears all map filters. */
data object MapFilterReset

/** The map's filter sheet: the filters set on the map. */
class MapFilterViewModel : ViewModel() {
    val filters = MutableStateFlow<Set<Any>>(emptySet())

    fun onEvent(event: MapFilterReset) {
        filters.value = emptySet()
    }
}
