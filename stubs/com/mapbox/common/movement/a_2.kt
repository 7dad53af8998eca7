// Stands in for Mapbox's movement hand-over runnable (Mapbox navigation is not rebuilt here): it
// takes the kind, the navigation object and the context, and runs nothing.
package com.mapbox.common.movement

class a_2(val kind: Int, val target: Any?, val context: Any?) : Runnable {
    override fun run() {
    }
}
