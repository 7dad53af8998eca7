// Stands in for navigation-compose's back-stack-entry id view model under the invented name
// viewmodels.ViewModelWithRef: an id kept in the entry's saved state, and a weak reference to the
// saveable state holder whose state for that id is removed when the entry's store is cleared.
package viewmodels

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class ViewModelWithRef(handle: SavedStateHandle) : ViewModel() {
    val id: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }

    var holderRef: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        super.onCleared()
        holderRef?.get()?.removeState(id)
        holderRef?.clear()
    }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
