/*
 * Shows a RouteCost with showDateCard for kind 0 or with PlaceLabel for any other kind.
 */
package app.trip2

import androidx.compose.runtime.Composable
import app.dashboard.RouteCost
import app.route.ui.PlaceLabel
import app.ui.showDateCard

class DistanceLambda(
    val distance: RouteCost,
    val changedFlags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> showDateCard(distance)
            else -> PlaceLabel(distance)
        }
    }
}
