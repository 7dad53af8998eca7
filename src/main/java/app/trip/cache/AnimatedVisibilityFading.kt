package app.trip.cache

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** app.ui.animation.AnimatedVisibilityFading under the name the route select content imports. */
@Composable
fun AnimatedVisibilityFading(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    app.ui.animation.AnimatedVisibilityFading(visible, content)
