// Stands in for Compose's FocusManager (androidx.compose.ui.focus) under the name
// app.ui.focus.FocusHandler; app.focus.FocusClearAction clears focus the same way.
package app.ui.focus

typealias FocusHandler = androidx.compose.ui.focus.FocusManager
