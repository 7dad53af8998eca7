package app.ui8

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The screen's snackbar host state, kept across recompositions. */
@Composable
fun createScaffoldState(): SnackbarHostState = remember { SnackbarHostState() }
