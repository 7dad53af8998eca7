// Stands in for the Compose runtime's rememberComposableLambda under the name
// app.compose.lambdas.ComposableLambdas (see G0.f_2).
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = G0.f_2.b(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = G0.f_2.b(key, block, composer)
}
