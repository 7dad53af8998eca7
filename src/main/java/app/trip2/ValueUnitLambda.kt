/*
 * Shows a Torque with showLabelForItem for kind 0 or with ErrorDetail for any other kind.
 */
package app.trip2

import androidx.compose.runtime.Composable
import app.dashboard.Torque
import app.route.ui.ErrorDetail
import app.tasks.showLabelForItem

class ValueUnitLambda(
    val value: Torque,
    val changedFlags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> showLabelForItem(value)
            else -> ErrorDetail(value)
        }
    }
}
