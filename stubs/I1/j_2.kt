// Stands in for Activity Compose's launcher-registering effect under the shrunk name I1.j_2: registers the contract under the key, hands results to the current callback, and unregisters on dispose.
package I1

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class j_2(
    private val holder: c.a_2,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: Any?,
    private val currentOnResult: State<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) { result ->
            (currentOnResult.value as (Any?) -> Any?).invoke(result)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}
