package birthdate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The picked birth date (epoch millis) of the sign-up birth date step. */
data class BirthDateChanged(val millis: Long)

class BirthDateViewModel : ViewModel() {
    val birthDate = MutableStateFlow<Long?>(null)

    fun onEvent(event: BirthDateChanged) {
        birthDate.value = event.millis
    }
}
