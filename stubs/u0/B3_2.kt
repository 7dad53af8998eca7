// Stands in for Material 3's SnackbarHostState under its shrunk name u0.B3_2; [b] hands on to
// showSnackbar.
package u0

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

typealias B3_2 = SnackbarHostState

/** Shows [message] in a snackbar and waits until it is dismissed or acted on. */
suspend fun SnackbarHostState.b(message: String): SnackbarResult = showSnackbar(message)
