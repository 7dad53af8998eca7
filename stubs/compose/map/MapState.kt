// Stands in for the Mapbox Maps compose extension's MapState, which no registry serves: whether the
// map takes gestures, and the points of the map's clicks as the map composable reports them. Its
// Saver keeps the gesture setting across recreation.
package compose.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableSharedFlow

class MapState(gesturesEnabled: Boolean = true) {
    var gesturesEnabled: Boolean by mutableStateOf(gesturesEnabled)

    val mapClicks = MutableSharedFlow<Point>(extraBufferCapacity = 1)

    companion object {
        val Saver: Saver<MapState, Boolean> = Saver(save = { it.gesturesEnabled }, restore = { MapState(it) })
    }
}
