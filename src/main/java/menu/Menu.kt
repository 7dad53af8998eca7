package menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** A menu screen's view model: the index of each entry picked goes out as an event. */
class MenuViewModel : ViewModel() {
    private val picks = MutableSharedFlow<Int>()
    val events: SharedFlow<Int> = picks

    fun onEntry(index: Int) {
        viewModelScope.launch { picks.emit(index) }
    }
}

/** The callback of one of the menu's four entries (kinds 0 to 3). */
class MenuLambda(private val viewModel: MenuViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1, 2, 3 -> viewModel.onEntry(kind)
            else -> throw IllegalArgumentException("Unknown menu entry $kind")
        }
    }
}
