/*
 * Recomposition callback that calls drawPageIndicators again with the modifier and the two values
 * it captured.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.route.ui.ComposeHelpers

class ModifiedContentLambda(
    val modifier: Modifier,
    val firstValue: Int,
    val secondValue: Int,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed on come from the captured changed value, not from the changedFlags
     * argument.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Re-runs the composable with the force-recompose bit set
        ComposeHelpers.drawPageIndicators(modifier, firstValue, secondValue, composer, updateChangedFlags(changed or 1))
    }
}
