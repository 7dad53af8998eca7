// Stands in for Compose runtime-saveable's SaveableStateHolder.SaveableStateProvider taking the
// compiled composable-lambda form of its content (as AppUtils passes it).
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

@Composable
fun SaveableStateHolder.SaveableStateProvider(key: Any, content: ComposableLambda) {
    SaveableStateProvider(key) { content.invoke(currentComposer, 1) }
}
