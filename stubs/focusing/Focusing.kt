// Stands in for Compose UI's FocusManager and FocusRequester under the invented names
// focusing.FocusController and focusing.FocusTarget: the library's own.
package focusing

typealias FocusController = androidx.compose.ui.focus.FocusManager

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
