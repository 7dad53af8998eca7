package app.ui.theme

/**
 * A one-off effect of the invite-vehicle-user screen: [Back], [SetClipboardText] or [ShareText].
 */
sealed interface UiEffect
