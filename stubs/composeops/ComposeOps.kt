// Stands in for the Compose runtime's inlined group code under the invented name
// composeops.ComposeOps: the same calls as support.Outlines under the names this caller gives them.
package composeops

import androidx.compose.runtime.Composer
import support.Outlines

object ComposeOps {
    /** A layout node's key-hash update: Outlines.updateKeyHash. */
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Outlines.updateKeyHash(remembered, composer, value, setter)

    /** The group around a `when` with no matching branch: Outlines.unexpectedBranch. */
    @JvmStatic
    fun invalidBranch(key: Int, composer: Composer, isNode: Boolean): Throwable = Outlines.unexpectedBranch(key, composer, isNode)

    /** stringResource(id) read inside the replace group [key]: Outlines.stringInGroup. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String =
        Outlines.stringInGroup(composer, key, id, groupComposer, isNode)
}
