package callbacks

import items.ListItem
import lists.ListViewModel

/** An item's click callback around its receiver and the item; kind 23 opens a list item. */
class ItemActionLambda(private val kind: Int, private val receiver: Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (receiver as ListViewModel).onItemClick(item as ListItem)
            else -> throw IllegalArgumentException("Unknown item action kind $kind")
        }
    }
}
