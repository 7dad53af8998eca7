package app.ui.buttonstyles

import buttons.ButtonStyle

/** The filled look, for a screen's main action. */
object PrimaryButtonStyle {
    @JvmField val style: ButtonStyle = ButtonStyle.Primary
}

/** The tonal look, for a screen's second action. */
object SecondaryButtonStyle {
    @JvmField val style: ButtonStyle = ButtonStyle.Secondary
}
