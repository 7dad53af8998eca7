package events

import itemlist.ItemListActions
import items.Item

/** The item list's row click (kind 23): hands the clicked item to [ItemListActions.onItemClick]. */
class EventLambda(private val actions: ItemListActions, private val kind: Int) : (Item) -> Unit {
    override fun invoke(item: Item) {
        actions.onItemClick(item)
    }
}
