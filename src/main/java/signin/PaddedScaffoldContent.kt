package signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import lambdas.ComposableContent

/**
 * A scaffold's body as a composable lambda (padding, Composer, changed): [content] in a column
 * inside the scaffold's padding. [kind] is the variant its caller builds (3, the padded screen).
 */
class PaddedScaffoldContent(private val content: ComposableContent?, private val kind: Int) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Column(Modifier.padding(padding)) { content?.invoke(this, currentComposer, 0) }
        }
    }
}
