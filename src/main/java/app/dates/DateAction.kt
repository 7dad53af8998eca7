package app.dates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui10.ScreenRenderer
import java.time.LocalDate

/** The date row that runs [onClick] (ScreenRenderer.renderDateAction), in the compiled form ComposableSlot (kind 3) calls. */
fun renderDateAction(endDate: LocalDate, onClick: Function0<*>, composer: Composer, changed: Int) =
    invokeComposable(composer) { ScreenRenderer.renderDateAction(endDate) { onClick() } }
