// Stands in for the Compose runtime's composable-lambda functions under the shrunk name G0.f_2.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object f_2 {
    /** rememberComposableLambda: the remembered, tracked lambda of [key] running [block]. */
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
