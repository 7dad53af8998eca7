package selection

import options.Option

/**
 * A single-choice panel's state (app.ui.compose3.ShowStatePanel): the options and the selected
 * one, an optional message (a string resource id), an optional error and whether it is confirmed.
 */
data class SelectionState(
    val options: List<Option>,
    val selected: Option,
    val messageRes: Int? = null,
    val error: String? = null,
    val isChecked: Boolean = false,
)
