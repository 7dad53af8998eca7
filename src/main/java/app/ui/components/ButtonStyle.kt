package app.ui.components

/** The looks of the app's buttons: filled for a screen's main action, plain text for a minor one. */
enum class ButtonStyle {
    Primary,
    Text,
}
