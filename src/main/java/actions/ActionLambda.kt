package actions

import itemlist.ItemListActions

/** The item list's actions without a value: kind 0 the icon, 1 the detail action, 2 retry. */
class ActionLambda(private val actions: ItemListActions, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> actions.onIconClick()
            1 -> actions.onDetailAction()
            else -> actions.onRetry()
        }
    }
}
