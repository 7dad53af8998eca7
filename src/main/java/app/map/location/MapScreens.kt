/*
 * Renders the map screen by crossfading between phase contents whenever the view model's ui state
 * emits a new Phase.
 */
package app.map.location

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController

/** Map Animation Screen */
@Composable
fun MapAnimationScreen(navController: NavController, viewModel: MapViewModel) {
    // collectAsState recomposes on each new Phase, and AnimatedContent fades the old content out
    // while the new one fades in.
    AnimatedContent(
        targetState = viewModel.uiState.collectAsState().value,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "map_animation"
    ) { phase ->
        MapPhaseContent(phase = phase, navController = navController)
    }
}
