package util

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** [first] in the high 32 bits, [second] in the low 32 bits (masked, so a negative one keeps the high half). */
fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

/** One snackbar host state per screen, kept across recompositions. */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }

/** Scrolls the content vertically; with [enabled] false the position stays where it is. */
@Composable
fun Modifier.scrollableContent(enabled: Boolean = true): Modifier =
    verticalScroll(rememberScrollState(), enabled)
