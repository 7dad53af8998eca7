package catalog

/** One option the options screen offers (UiHelpers.showOptions/showOptionCard); compared by equality with the selection. */
class CatalogOption
