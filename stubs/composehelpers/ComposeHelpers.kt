// Stands in for Compose helpers under the invented package `composehelpers`: a unit Density, and a
// remembered Material 3 SnackbarHostState (the screens' message host).
package composehelpers

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density

fun defaultDensity(): Density = Density(1f, 1f)

@Composable
fun rememberMessageHost(): SnackbarHostState = remember { SnackbarHostState() }
