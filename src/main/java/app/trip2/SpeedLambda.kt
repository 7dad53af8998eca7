/*
 * Shows a Speed through one of four composables: showSummaryLabel for kind 0, showDetailsCard for
 * 1, CategoryLabel for 2 and showDateTimeDetails otherwise.
 */
package app.trip2

import androidx.compose.runtime.Composable
import app.dashboard.Speed
import app.route.ui.CategoryLabel
import app.tasks.showSummaryLabel
import app.ui.showDateTimeDetails
import app.ui.showDetailsCard

class SpeedLambda(
    val speed: Speed,
    val changedFlags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> showSummaryLabel(speed)
            1 -> showDetailsCard(speed)
            2 -> CategoryLabel(speed)
            else -> showDateTimeDetails(speed)
        }
    }
}
