// Stands in for the Mapbox Maps SDK's viewport plugin implementation (under this invented
// package), which no registry serves: it keeps the status observers and tells them of status
// changes; no camera is moved.
package app.map.viewport.plugin

import com.mapbox.maps.plugin.viewport.ViewportPlugin
import java.util.concurrent.CopyOnWriteArraySet

/** Told when the viewport's status (idle, or following a state) changes. */
fun interface ViewportStatusListener {
    fun onViewportStatusChanged(from: Any?, to: Any?, reason: Any?)
}

class ViewportPluginImpl : ViewportPlugin {
    private val statusObservers = CopyOnWriteArraySet<ViewportStatusListener>()

    /** The current status; null while the viewport is idle. */
    var status: Any? = null
        private set

    fun addStatusObserver(observer: ViewportStatusListener) {
        statusObservers.add(observer)
    }

    fun removeStatusObserver(observer: ViewportStatusListener) {
        statusObservers.remove(observer)
    }

    /** Moves to [to] and tells every observer, with [reason] for the change. */
    fun setStatus(to: Any?, reason: Any?) {
        val from = status
        status = to
        statusObservers.forEach { it.onViewportStatusChanged(from, to, reason) }
    }

    /** The status as the idle check reads it: MapRouteState (idle) while status is null. */
    val state: Any get() = status ?: app.route.MapRouteState

    /** The running transition's handle, cancelled when the viewport goes idle. */
    var pendingCancelable: com.mapbox.common.Cancelable? = null

    /** Moves to [to] (MapRouteState is idle) and tells the observers, with [reason]. */
    fun updateState(to: Any, reason: Any?) = setStatus(if (to == app.route.MapRouteState) null else to, reason)
}
