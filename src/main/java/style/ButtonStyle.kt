package style

/** buttons.ButtonStyle under the package these screens import it from. */
typealias ButtonStyle = buttons.ButtonStyle
