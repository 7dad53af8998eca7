package helpers

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** The screen's snackbar host state, kept across recompositions. */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }

/** Opens the system's location settings, where the user can turn location on. */
fun Context.enableLocation() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Scrolls the content vertically and draws a thin bar at the right edge while it can scroll. */
fun Modifier.verticalScrollWithBar(state: ScrollState, reverseScrolling: Boolean): Modifier =
    drawWithContent {
        drawContent()
        if (state.maxValue > 0 && state.maxValue < Int.MAX_VALUE) {
            val total = size.height + state.maxValue
            val barHeight = size.height * size.height / total
            val top = (size.height - barHeight) * state.value / state.maxValue
            drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - 4f, top), Size(4f, barHeight))
        }
    }.verticalScroll(state, reverseScrolling = reverseScrolling)
