package lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import items.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** What a list screen asks its host for: an item opened, or one of its sheet's two actions. */
sealed interface ListEvent {
    data class ItemOpened(val item: ListItem) : ListEvent
    data object PrimaryAction : ListEvent
    data object SecondaryAction : ListEvent
}

/** A list screen's view model: it hands the screen's clicks on as events. */
class ListViewModel : ViewModel() {
    private val eventFlow = MutableSharedFlow<ListEvent>()
    val events: SharedFlow<ListEvent> = eventFlow

    fun onItemClick(item: ListItem) = send(ListEvent.ItemOpened(item))

    fun onPrimaryAction() = send(ListEvent.PrimaryAction)

    fun onSecondaryAction() = send(ListEvent.SecondaryAction)

    private fun send(event: ListEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }
}
