// Stands in for the Compose runtime's restart scope as the lowered UI code sets its block
// (`composer.endRestartGroup()?.block = ...`): setting it hands the block on to
// ScopeUpdateScope.updateScope (as y0.k0_2.d does).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import java.util.WeakHashMap

private val blocks = WeakHashMap<ScopeUpdateScope, (Composer, Int) -> Unit>()

var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = synchronized(blocks) { blocks[this] }
    set(value) {
        if (value != null) {
            synchronized(blocks) { blocks[this] = value }
            updateScope(value)
        }
    }
