/*
 * Immutable UI snapshot of the pin screen, replaced through copy on each change.
 */
package app.modules

data class ForgotPasswordPinState(
    val pin: String, val isPinErrorVisible: Boolean, val isLoadingVisible: Boolean)
