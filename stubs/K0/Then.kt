// Stands in for Compose UI's Modifier.then under its shrunk name K0 k.
package K0

import androidx.compose.ui.Modifier

fun Modifier.k(other: Modifier): Modifier = then(other)
