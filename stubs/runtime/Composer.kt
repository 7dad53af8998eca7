// Stands in for the Compose runtime's composer under the readable names that the lowered UI
// code gives it (runtime.Composer, UiComposer, GroupComposer) and for the names it gives the
// composer's members. The composer is the one androidx.compose.runtime.Composer of the
// composition; each member hands on to the real member of the same use.
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

typealias UiComposer = androidx.compose.runtime.Composer

typealias GroupComposer = androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipping(): Boolean = skipping

fun Composer.getSkipping(): Boolean = skipping

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a replace group. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Starts the replaceable group of a call (a view-model lookup and the like). */
fun Composer.startCallGroup(key: Int) = startReplaceableGroup(key)

/** Ends the current group. */
fun Composer.endGroup() = endReplaceGroup()

/** Ends the current node (true) or group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.endGroup(isNode: Boolean) = end(isNode)

fun Composer.changedBool(value: Boolean): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)
