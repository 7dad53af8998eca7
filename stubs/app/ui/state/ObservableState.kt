// Stands in for Compose runtime's State (androidx.compose.runtime.State) under the names
// app.ui.state.ObservableState and ObservableValue; callers only read value.
package app.ui.state

typealias ObservableState<T> = androidx.compose.runtime.State<T>
typealias ObservableValue = androidx.compose.runtime.State<*>
