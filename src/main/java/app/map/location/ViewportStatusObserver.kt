package app.map.location

import app.map.viewport.plugin.ViewportStatusListener

/** Runs [onStatusChanged] on every viewport status change, whatever the statuses and reason. */
class ViewportStatusObserver(private val onStatusChanged: Function0<*>) : ViewportStatusListener {
    override fun onViewportStatusChanged(from: Any?, to: Any?, reason: Any?) {
        onStatusChanged.invoke()
    }
}
