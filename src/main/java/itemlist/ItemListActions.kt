package itemlist

import items.Item

/** What the item list screen (app.auth.ui.showContent) reports: a row, its icon, detail and retry. */
interface ItemListActions {
    fun onItemClick(item: Item)

    fun onIconClick()

    fun onDetailAction()

    fun onRetry()
}
