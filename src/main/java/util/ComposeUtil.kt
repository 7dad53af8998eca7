package util

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A snackbar host state kept for the composition. */
@Composable
fun rememberSnackbarState(): SnackbarHostState = remember { SnackbarHostState() }

/** Scrolls the content vertically, with its own remembered scroll state, while enabled. */
@Composable
fun Modifier.verticalScrollable(enabled: Boolean = true): Modifier = verticalScroll(rememberScrollState(), enabled)
