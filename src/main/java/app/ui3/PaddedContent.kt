/*
 * Adapts content that takes a Modifier to a slot that takes PaddingValues, applying the inner
 * padding as a Modifier. Every value gives the same result.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddedContent(private val content: @Composable (Modifier) -> Unit, private val value: Int) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        when (value) {
            0 -> content(Modifier.padding(innerPadding))
            1 -> content(Modifier.padding(innerPadding))
            2 -> content(Modifier.padding(innerPadding))
            else -> content(Modifier.padding(innerPadding))
        }
    }
}
