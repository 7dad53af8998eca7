package app.ui.theme

/**
 * Represents an action to set the clipboard content to [text].
 */
data class SetClipboardText(
    val text: String
) : UiEffect
