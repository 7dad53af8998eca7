/*
 * Event wrapping a failure to show as a snackbar message.
 */
package app.modules

data class ShowErrorAction(val error: Exception) : UiEvent {
    override fun toString(): String = "ShowError(error=$error)"
}
