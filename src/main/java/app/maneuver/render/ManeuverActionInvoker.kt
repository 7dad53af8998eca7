/*
 * Rebuilds one piece of maneuver UI on recomposition: invoke picks stepDistanceContent,
 * primaryManeuverContent or turnIconContent by mode and passes them the stored maneuver and
 * changed flags.
 */
package app.maneuver.render

import maneuver.Maneuver
import maneuvercontent.ManeuverContents
import recompose.ComposerHandle
import recompose.RecomposeFlags

internal class ManeuverActionInvoker(
    private val maneuver: Maneuver,
    private val changed: Int,
    private val mode: Int,
) : (ComposerHandle, Int) -> Unit {
    // Re-runs the maneuver content selected by mode with refreshed change flags.
    override fun invoke(composer: ComposerHandle, flags: Int) {
        when (mode) {
            // Every branch sets bit 0 of the stored changed value before
            // RecomposeFlags.updateChangedFlags, and the flags argument of invoke is never read.
            // Any mode other than 0 or 1 falls through to the turn icon.
            0 -> ManeuverContents.stepDistanceContent(
                maneuver,
                composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
            )

            1 -> ManeuverContents.primaryManeuverContent(
                maneuver,
                composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
            )

            else -> ManeuverContents.turnIconContent(
                maneuver,
                composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
            )
        }
    }
}
