// Stands in for a merged class under the shrunk name C3.c_2 (kind, a, b). Kind 5 is Compose's
// Saver(save, restore) (androidx.compose.runtime.saveable.Saver): a saves a value through the
// SaverScope, b restores it.
package C3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (a as (SaverScope, Any?) -> Any?)(this, value)

    override fun restore(value: Any): Any? = (b as (Any?) -> Any?)(value)
}
