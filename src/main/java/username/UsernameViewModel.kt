package username

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The text of the sign-up username field. */
data class UsernameChanged(val value: String)

class UsernameViewModel : ViewModel() {
    val username = MutableStateFlow("")

    fun onEvent(event: UsernameChanged) {
        username.value = event.value
    }
}
