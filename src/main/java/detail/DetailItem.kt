package detail

/** The item the panel's card shows (UiHelpers.showItemCard); its callers read none of its members. */
class DetailItem
