// Stands in for Material 3's SnackbarHostState under the invented name material.CoroutineScopeHolder
// (its callers hand it a SnackbarHostState, as u0.B3_2): showMessage is showSnackbar.
package material

import androidx.compose.material3.SnackbarHostState

typealias CoroutineScopeHolder = SnackbarHostState

suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
