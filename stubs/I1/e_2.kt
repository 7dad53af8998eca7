// Stands in for Compose UI's dialog body lambda under the shrunk name I1.e_2 (a, kind); kind 1 runs
// the dialog's current content (a, the state holding it).
package I1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class e_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> ((a as State<*>).value as (Composer, Int) -> Any?)(composer, 0)
            else -> throw IllegalStateException("I1.e_2 kind $kind")
        }
    }
}
