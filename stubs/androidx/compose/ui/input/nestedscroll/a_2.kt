// Stands in for Compose UI's nestedScroll modifier (NestedScrollModifierKt) under the shrunk name
// a_2: hands on to the library's own modifier.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    /** nestedScroll(connection, dispatcher). */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
