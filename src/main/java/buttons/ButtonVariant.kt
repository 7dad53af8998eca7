package buttons

/** The button looks under the name the subscription and report screens use. */
typealias ButtonVariant = ButtonStyle
