package app.ui.theme

/**
 * Represents an action to share [text] using an [Intent.ACTION_SEND] chooser.
 */
data class ShareText(
    val text: String
) : UiEffect
