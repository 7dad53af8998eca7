// Stands in for Compose UI's focusRequester modifier (FocusRequesterModifierKt) under the shrunk
// name androidx.compose.ui.focus.a_2: the library's own modifier.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** focusRequester(focusRequester). */
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
