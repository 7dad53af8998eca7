package composeutils

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The screen's snackbar host state, remembered (helpers.rememberSnackbarHostState under this name). */
@Composable
fun rememberScreenHostState(): SnackbarHostState = helpers.rememberSnackbarHostState()
