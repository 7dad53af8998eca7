package T5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The loading screen's scaffold slots (SerializationSupport.showLoadingIndicator) under their
 * shrunk name, in their lowered form: [a] its top bar, which is empty, and [b] its content, a
 * progress indicator centred in the scaffold's padding.
 */
object c_2 {
    // The lambdas' keys, which the code does not give (guesses).
    private const val TOP_BAR_KEY = -802227316
    private const val CONTENT_KEY = -802227317

    @JvmField
    val a: ComposableLambda = composableLambdaInstance(TOP_BAR_KEY, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }

    @JvmField
    val b: ComposableLambda = composableLambdaInstance(CONTENT_KEY, false) { padding: PaddingValues, composer: Composer, changed: Int ->
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
