// Stands in for the Compose runtime's restart scope under its shrunk name y0.k0_2: what the
// composer's endRestartGroup gives. Setting [d] hands the block on to ScopeUpdateScope.updateScope.
package y0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class k0_2(private val scope: ScopeUpdateScope) {

    /**
     * The block that recomposes the scope; set once after the group ends. Its result is not read,
     * so restart blocks typed as Function2 with any result (StateComposableInvoker) are taken too.
     */
    var d: ((Composer, Int) -> Any?)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { composer, changed -> value(composer, changed) }
        }
}
