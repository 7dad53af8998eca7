// Stands in for the Compose runtime's restart scope as the lowered UI code sets its block
// (`composer.endRestartGroup()?.block = ...`): setting it hands the block on to
// ScopeUpdateScope.updateScope (as y0.k0_2.d does). The restart lambdas are Function2s whose
// result is Unit at run time but typed Any (Java's raw Function2, Kotlin's Function2<Any?, Any?, Any>).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import java.util.WeakHashMap

private val blocks = WeakHashMap<ScopeUpdateScope, Function2<Composer, Int, Any?>>()

var ScopeUpdateScope.block: Function2<Composer, Int, Any?>?
    get() = synchronized(blocks) { blocks[this] }
    set(value) {
        if (value != null) {
            synchronized(blocks) { blocks[this] = value }
            updateScope { composer, changed -> value(composer, changed) }
        }
    }
