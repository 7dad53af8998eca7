package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.IndicatorSize

/** A circular progress indicator of the given size, centred on the whole screen or across the width. */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, fullScreen: Boolean, size: IndicatorSize) {
    Box(if (fullScreen) modifier.fillMaxSize() else modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(size.diameter))
    }
}
