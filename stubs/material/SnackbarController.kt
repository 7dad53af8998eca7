// Stands in for Material 3's SnackbarHostState under the invented name material.SnackbarController.
package material

typealias SnackbarController = androidx.compose.material3.SnackbarHostState
