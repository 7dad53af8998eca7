package app.map2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.mapbox.maps.EdgeInsets

/** The map camera's insets, in pixels, for [padding] at the screen's density and layout direction. */
@Composable
fun insetsFor(padding: PaddingValues): EdgeInsets {
    val direction = LocalLayoutDirection.current
    with(LocalDensity.current) {
        return EdgeInsets(
            padding.calculateTopPadding().toPx().toDouble(),
            padding.calculateLeftPadding(direction).toPx().toDouble(),
            padding.calculateBottomPadding().toPx().toDouble(),
            padding.calculateRightPadding(direction).toPx().toDouble(),
        )
    }
}

/** As [insetsFor], on the padding itself. */
@Composable
fun PaddingValues.toEdgeInsets(): EdgeInsets = insetsFor(this)
