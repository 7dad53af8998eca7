package maneuvercontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.viewinterop.AndroidView
import app.maneuver.render.ManeuverActionInvoker
import app.maneuver.render.ManeuverRenderer
import com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver
import com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance
import com.mapbox.navigation.ui.components.maneuver.view.MapboxTurnIconManeuver
import maneuver.Maneuver

/**
 * The maneuver's views in composition, each hosting the navigation view that ManeuverRenderer
 * fills with the same mode: 0 the step distance, 1 the primary maneuver, 2 the turn icon.
 */
object ManeuverContents {
    fun stepDistanceContent(maneuver: Maneuver, composer: Composer, changed: Int) = content(maneuver, composer, changed, 0)

    fun primaryManeuverContent(maneuver: Maneuver, composer: Composer, changed: Int) = content(maneuver, composer, changed, 1)

    fun turnIconContent(maneuver: Maneuver, composer: Composer, changed: Int) = content(maneuver, composer, changed, 2)

    private fun content(maneuver: Maneuver, composer: Composer, changed: Int, mode: Int) {
        val group = composer.startRestartGroup(0x4d616e00 + mode)
        invokeComposable(group) {
            when (mode) {
                0 -> AndroidView(factory = { MapboxStepDistance(it) }, update = ManeuverRenderer(maneuver, 0))
                1 -> AndroidView(factory = { MapboxPrimaryManeuver(it) }, update = ManeuverRenderer(maneuver, 1))
                else -> AndroidView(factory = { MapboxTurnIconManeuver(it) }, update = ManeuverRenderer(maneuver, 2))
            }
        }
        // Recomposition re-runs this content through the invoker with the same mode.
        group.endRestartGroup()?.updateScope(ManeuverActionInvoker(maneuver, changed, mode))
    }
}
