// Stands in for the Compose runtime's inlined group code under the invented name
// directions.ComposeOutlines: the same helpers as support.Outlines, under the names these callers use.
package directions

import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic
    fun updateKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        support.Outlines.updateKeyHash(remembered, composer, value, setter)

    @JvmStatic
    fun unmatchedGroup(key: Int, composer: Composer, isNode: Boolean): Throwable =
        support.Outlines.unexpectedBranch(key, composer, isNode)

    @JvmStatic
    fun groupString(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String =
        support.Outlines.stringInGroup(composer, key, id, groupComposer, isNode)
}
