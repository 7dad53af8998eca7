package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.map.compose2.MapUiUtils

/** An undescribed image of [painter] (MapUiUtils.PainterImage), in the compiled form ComposableSlot (kind 1) calls. */
fun PainterImage(modifier: Modifier?, painter: Painter, composer: Composer, changed: Int) =
    invokeComposable(composer) { MapUiUtils.PainterImage(painter, null, modifier ?: Modifier) }
