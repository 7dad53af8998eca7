// Stands in for the Compose runtime's inlined group code under the invented name support.Outlines,
// as the lowered UI code calls it: a layout node's key-hash update (Updater.set of
// setCompositeKeyHash), the group around a `when` with no matching branch, and a string resource
// read inside its own replace group.
package support

import androidx.compose.runtime.Composer

object Outlines {
    /** Remembers [remembered] and applies [value] to the current node through [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** Opens and closes the group [key], then gives the error a `when` with no branch throws. */
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** stringResource(id) read inside the replace group [key]. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = mc.q_2.h(id, groupComposer)
        groupComposer.endReplaceGroup()
        return text
    }
}
