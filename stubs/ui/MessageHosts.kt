// Stands in for Material 3's SnackbarHostState under the invented names the code gives it in `ui`
// (CoroutineScopeHolder, ErrorMessageHost; its callers hand these to AppUtils' showErrorMessage, as
// u0.B3_2): showMessage is showSnackbar.
package ui

import androidx.compose.material3.SnackbarHostState

typealias CoroutineScopeHolder = SnackbarHostState

typealias ErrorMessageHost = SnackbarHostState

suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
