package actions

import itemlist.ItemListActions

/**
 * A screen's callback around a captured receiver, the kind picking what it does. With the item
 * list's actions (app.auth.ui.showContent): 0 the icon, 1 the detail action, 2 retry.
 */
class ActionLambda(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (captured as ItemListActions).onIconClick()
            1 -> (captured as ItemListActions).onDetailAction()
            2 -> (captured as ItemListActions).onRetry()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
