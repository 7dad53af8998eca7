package lambdas

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

/** The map module's fixed composable lambdas (built once, as the compiler's singletons are). */
object ScreenLambdas {
    /**
     * The content of the module's fixed container screen (MapComposables.staticContent). Which
     * content it is the tree does not say; a progress indicator is a guess.
     */
    @JvmField
    val content: (Composer, Int) -> Unit = { composer, _ ->
        invokeComposable(composer) { CircularProgressIndicator() }
    }
}
