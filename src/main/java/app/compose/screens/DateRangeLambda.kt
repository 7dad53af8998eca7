/*
 * Redraws one of three date composables with the stored date, passing each call through
 * invokeComposable together with the composer.
 */
package app.compose.screens

import androidx.compose.runtime.invokeComposable
import app.map.compose2.MapUiUtils
import app.ui10.ScreenRenderer
import java.time.LocalDate
import y0.d_2
import y0.p_2

/**
 * Recomposition callback that redraws one of the date composables with the captured date.
 */
class DateRangeLambda(
    private val date: LocalDate,
    private val flags: Int,
    private val kind: Int
) : Function2<p_2, Int, Unit> {
    /**
     * Neither flags nor changed is read here. Kinds 0 and 1 pick their own renderers, and every
     * other kind draws MapUiUtils.DateLabel.
     */
    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            0 -> invokeComposable(composer) { ScreenRenderer.renderDateLabel(date) }
            1 -> invokeComposable(composer) { ScreenRenderer.renderDateCard(date) }
            else -> invokeComposable(composer) { MapUiUtils.DateLabel(date) }
        }
    }
}
