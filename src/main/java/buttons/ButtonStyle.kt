package buttons

/** The looks of the app's buttons: filled for a main action, tonal for a second one, outlined for a toggle. */
enum class ButtonStyle { Primary, Secondary, Outlined, Plain }
