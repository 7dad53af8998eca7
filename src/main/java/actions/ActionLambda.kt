package actions

import androidx.lifecycle.viewModelScope
import app.detail.DetailAction
import app.detail.DetailViewModel
import app.presentation.screens.FirmwareUpdateViewModel
import app.presentation.screens.StartupRedirectCollector
import itemlist.ItemListActions
import kotlinx.coroutines.launch

/**
 * A screen's callback around a captured receiver, the kind picking what it does. With the item
 * list's actions (app.auth.ui.showContent): 0 the icon, 1 the detail action, 2 retry. Kind 2 with
 * the firmware update view model is the success screen's Continue (StartupRedirectCollector: the
 * tap is logged, then Idle is sent, which leads to the Available route); 7 goes back from
 * the trip detail, 20 dismisses an overlay.
 */
class ActionLambda(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (captured as ItemListActions).onIconClick()
            1 -> (captured as ItemListActions).onDetailAction()
            2 -> if (captured is ItemListActions) captured.onRetry() else {
                val viewModel = captured as FirmwareUpdateViewModel
                viewModel.viewModelScope.launch(block = StartupRedirectCollector(viewModel))
            }
            7 -> (captured as DetailViewModel).handleAction(DetailAction.Back)
            20 -> (captured as OverlayState).dismiss()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
