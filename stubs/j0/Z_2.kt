// Stands in for Compose foundation's KeyboardActions under the shrunk name j0.Z_2, built in its
// compiled form: onDone, onGo, onNext, onPrevious, onSearch, onSend (a set bit of defaults leaves
// that action unset); g is KeyboardActions.Default.
package j0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias Z_2 = KeyboardActions

val KeyboardActions.Companion.g: KeyboardActions get() = Default

@Suppress("UNCHECKED_CAST")
fun Z_2(defaults: Int, vararg actions: Function1<Any?, Any?>?): KeyboardActions {
    fun action(bit: Int): (KeyboardActionScope.() -> Unit)? =
        if (defaults and (1 shl bit) != 0) null else actions.getOrNull(bit)?.let { f -> { f(this) } }
    return KeyboardActions(action(0), action(1), action(2), action(3), action(4), action(5))
}
