/*
 * Acts as a delegated property that tells the holder's listeners about one camera value; kind
 * chooses between center, zoom, padding, anchor, bearing and pitch, and any other kind is treated
 * as pitch. The value starts as null. Each change is compared with the previous value using
 * equals, and only a real change reaches the listeners, which are called in list order with the
 * new value.
 */
package camera.animation

import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// `kind` selects which camera value this property tracks and which listeners it notifies.
class CameraStateObserver(val holder: CameraAnimatorHolder, val kind: Int) : ObservableProperty<Any?>(null) {

    /**
     * For every kind except the anchor, setting null, or a value equal to the old one, notifies no
     * one. Example: zoom 12.0 to 12.0 is silent, while 12.0 to 13.5 calls each zoom listener with
     * 13.5.
     */
    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            0 -> {
                val modifiedCenter = newValue as Point?
                val previousCenter = oldValue as Point?
                if (modifiedCenter != null) {
                    if (previousCenter != modifiedCenter) {
                        holder.pointListeners.forEach {
                            it.onValueChanged(modifiedCenter)
                        }
                    }
                }
            }
            1 -> {
                val modifiedZoom = newValue as Double?
                val previousZoom = oldValue as Double?
                if (modifiedZoom != null) {
                    if (previousZoom != modifiedZoom) {
                        holder.zoomListeners.forEach { listener ->
                            listener.onValueChanged(
                                modifiedZoom
                            )
                        }
                    }
                }
            }
            2 -> {
                val modifiedPadding = newValue as EdgeInsets?
                val previousPadding = oldValue as EdgeInsets?
                if (modifiedPadding != null) {
                    if (previousPadding != modifiedPadding) {
                        holder.paddingListeners.forEach {
                            it.onValueChanged(modifiedPadding)
                        }
                    }
                }
            }
            // The anchor case has no null check. A change from a coordinate to null therefore
            // notifies anchor listeners with null, and a change from null to a coordinate notifies
            // them as usual.
            3 -> {
                val modifiedAnchor = newValue as ScreenCoordinate?
                if ((oldValue as ScreenCoordinate?) != modifiedAnchor) {
                    holder.anchorListeners.onEach { listener ->
                        listener.onValueChanged(modifiedAnchor)
                    }
                }
            }
            4 -> {
                val modifiedBearing = newValue as Double?
                val previousBearing = oldValue as Double?
                if (modifiedBearing != null) {
                    if (previousBearing != modifiedBearing) {
                        holder.bearingListeners.forEach { listener ->
                            listener.onValueChanged(
                                modifiedBearing
                            )
                        }
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 ends up here and notifies the pitch listeners.
                val modifiedPitch = newValue as Double?
                val previousPitch = oldValue as Double?
                if (modifiedPitch != null) {
                    if (previousPitch != modifiedPitch) {
                        holder.pitchListeners.forEach { listener ->
                            listener.onValueChanged(
                                modifiedPitch
                            )
                        }
                    }
                }
            }
        }
    }
}
