package buttons

/** The filled style under the name the UI helpers give it. */
val FilledButtonStyle: ButtonStyle = ButtonStyle.Primary

/** The outlined style under the name the UI helpers give it. */
val OutlinedButtonStyle: ButtonStyle = ButtonStyle.Outlined

/** The text-only style under the name the UI helpers give it. */
val PlainButtonStyle: ButtonStyle = ButtonStyle.Plain
