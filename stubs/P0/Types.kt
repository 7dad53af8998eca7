// Stands in for Compose UI focus types under their shrunk names in P0: each is the library's own.
package P0

import androidx.compose.ui.focus.FocusManager

typealias h_2 = FocusManager

typealias o_2 = androidx.compose.ui.focus.FocusRequester

/** Moves focus to the requester's component (requestFocus). */
fun androidx.compose.ui.focus.FocusRequester.b() = requestFocus()
