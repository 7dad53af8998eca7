// Stands in for Compose's stringResource under the package the card code takes it from.
package app.util

import androidx.compose.runtime.Composable

@Composable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
