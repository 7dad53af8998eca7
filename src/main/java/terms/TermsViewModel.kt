package terms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The terms were accepted. */
data object TermsAccept

/** The terms step: keeps whether the user accepted the terms. */
class TermsViewModel : ViewModel() {
    val accepted = MutableStateFlow(false)

    fun onEvent(event: TermsAccept) {
        accepted.value = true
    }
}
