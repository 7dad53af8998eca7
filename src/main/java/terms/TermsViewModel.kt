package terms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The terms were accepted. */
data object TermsAccept

/** The terms step: keeps whether the user accepted the terms. */
class TermsViewModel : ViewModel() {
    val accepted = MutableStateFlow(false)

    private val events = Channel<Any?>(Channel.BUFFERED)

    /**
     * The screen's one-time events (SharedHelpers.destinationScaffoldScreen hands them to its
     * navigator). A reading: no file shows more; accepting the terms leaves the step (TermsNext).
     */
    @JvmField
    val c: Flow<Any?> = events.receiveAsFlow()

    /** The screen's state (SharedHelpers.destinationScaffoldScreen collects it): whether the terms were accepted. */
    @JvmField
    val e: StateFlow<Boolean> = accepted

    fun onEvent(event: TermsAccept) {
        accepted.value = true
        events.trySend(TermsNext)
    }
}
