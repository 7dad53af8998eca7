/*
 * Shows an RpmValue with showStatusLabel for kind 0 or with PlaceholderText for any other kind.
 */
package app.trip2

import androidx.compose.runtime.Composable
import app.route.ui.PlaceholderText
import app.dashboard.RpmValue
import app.tasks.showStatusLabel

class ValueLambda(
    val value: RpmValue,
    val changedFlags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> showStatusLabel(value)
            else -> PlaceholderText(value)
        }
    }
}
