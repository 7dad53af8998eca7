package helpers

/** An item chosen from a list, shown by its label. */
data class SelectedItem(val label: String)
