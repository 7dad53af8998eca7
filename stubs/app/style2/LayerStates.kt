// Stands in for the Mapbox Maps Compose extension's fill and line layer states (no registry serves
// Mapbox) under the names the code gives them in app.style2: each keeps its paint properties as set.
package app.style2

import app.map.layers.LayerTarget
import com.mapbox.bindgen.Value
import layervalues.ColorValueMapper
import layervalues.FloatValue
import layervalues.ZeroValue
import y0.p_2

/**
 * The extension's FillLayerState applies its properties to its layer node. This one has no update
 * step, so values set here stay only in these fields.
 */
class FillLayerState {
    var opacity: FloatValue? = null
    var fillColor: ColorValueMapper? = null
    var fillSortKey: ZeroValue? = null
    var fillZOffset: ZeroValue? = null
}

class LineLayerState {
    /**
     * These are plain fields, where the extension backs each property with Compose state. Setting
     * one after composition schedules no recomposition, so M's SideEffect only pushes it on a
     * recomposition caused by something else.
     */
    var opacity: FloatValue? = null
    var lineWidth: FloatValue? = null
    var lineColor: ColorValueMapper? = null
    var lineSortKey: ZeroValue? = null
    var lineZOffset: ZeroValue? = null

    /** Sets the paint properties set here on the layer node (the extension's UpdateProperties). */
    @androidx.compose.runtime.Composable
    fun M(node: pc.f_2) = androidx.compose.runtime.SideEffect {
        opacity?.let { node.setProperty("line-opacity", Value(it.value)) }
        lineWidth?.let { node.setProperty("line-width", Value(it.value)) }
        lineColor?.let { c -> node.setProperty("line-color", Value(with(c.color) { "rgba(${red * 255}, ${green * 255}, ${blue * 255}, $alpha)" })) }
        lineSortKey?.let { node.setProperty("line-sort-key", Value(it.value)) }
        lineZOffset?.let { node.setProperty("line-z-offset", Value(it.value)) }
    }

    // The extension's update composables of the line layer's other properties, in their lowered
    // form under their shrunk names (a to D restart through StyleUpdateDispatcher, E to O through
    // SecondaryUpdateDispatcher; M is the source-level one above). This stand-in keeps none of
    // those properties, and the extension sets a property on the node only once it leaves its
    // initial value, so each only runs its restart group.
    fun a(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 0) }
    fun b(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 1) }
    fun c(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 2) }
    fun d(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 3) }
    fun e(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 4) }
    fun f(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 5) }
    fun g(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 6) }
    fun h(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 7) }
    fun i(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 8) }
    fun j(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 9) }
    fun k(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 10) }
    fun l(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 11) }
    fun m(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 12) }
    fun n(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 13) }
    fun o(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 14) }
    fun p(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 15) }
    fun q(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 16) }
    fun r(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 17) }
    fun s(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 18) }
    fun t(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 19) }
    fun u(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 20) }
    fun v(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 21) }
    fun w(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 22) }
    fun x(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 23) }
    fun y(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 24) }
    fun z(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 25) }
    fun A(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 26) }
    fun B(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 27) }
    fun C(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 28) }
    fun D(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { StyleUpdateDispatcher(this, target, changed, 29) }
    fun E(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 0) }
    fun F(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 1) }
    fun G(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 2) }
    fun H(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 3) }
    fun I(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 4) }
    fun J(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 5) }
    fun K(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 6) }
    fun L(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 7) }
    fun N(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 9) }
    fun O(target: LayerTarget, composer: p_2, changed: Int) = restart(composer) { SecondaryUpdateDispatcher(this, target, changed, 10) }

    private fun restart(composer: p_2, scope: () -> (p_2, Int) -> Unit) {
        composer.startRestartGroup(LINE_UPDATE_GROUP)
        composer.endRestartGroup()?.updateScope(scope())
    }

    private companion object {
        // The group key of these restart groups (a guess: the extension's keys are not given).
        const val LINE_UPDATE_GROUP = 0x4c494e45
    }
}
