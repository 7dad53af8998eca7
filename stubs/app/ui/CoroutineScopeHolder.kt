// Stands in for Material 3's SnackbarHostState under the name app.ui.CoroutineScopeHolder (as u0.B3_2).
package app.ui

typealias CoroutineScopeHolder = androidx.compose.material3.SnackbarHostState
