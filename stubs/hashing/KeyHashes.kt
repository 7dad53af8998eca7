// Stands in for the compiled composables' updater of a layout node's composite key hash under the
// name hashing.KeyHashes: the same as Qb.l_2.t.
package hashing

import androidx.compose.runtime.Composer

object KeyHashes {
    /** Sets [value] on the node through [block], remembering [hash]. */
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
