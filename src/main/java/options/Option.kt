package options

/** One choice of a single-choice list (app.ui.compose3.ShowItemList): its id and its label. */
data class Option(val id: String, val label: String)
