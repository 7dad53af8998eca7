package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** While isLoading, covers the screen and shows content (a progress indicator) in its middle. */
@Composable
fun LoadingOverlay(isLoading: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    if (isLoading) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
    }
}
