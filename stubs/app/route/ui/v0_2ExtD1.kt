// Adds to app.route.ui.v0_2 r0: the Mapbox style extension's wrapping of a String as a Value.
package app.route.ui

import com.mapbox.bindgen.Value

fun v0_2.r0(value: String): Value = Value(value)
