// Stands in for the Compose runtime's restart scope block under the name `updateBlock`
// (`composer.endRestartGroup()?.updateBlock = ...`): the same as [block], handed on to
// ScopeUpdateScope.updateScope.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Any?>?
    get() = block
    set(value) {
        block = value
    }
