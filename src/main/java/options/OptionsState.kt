package options

import catalog.CatalogOption

/** The options screen's state (UiHelpers.showOptions): its title, the options, and the one selected (null until one is). */
data class OptionsState(
    val title: String,
    val options: List<CatalogOption>,
    val selectedOption: CatalogOption?
)
