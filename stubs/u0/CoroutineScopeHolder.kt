// Stands in for Material 3's SnackbarHostState under the name u0.CoroutineScopeHolder (as u0.B3_2).
package u0

typealias CoroutineScopeHolder = androidx.compose.material3.SnackbarHostState
