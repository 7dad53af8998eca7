package app.ride.state

import androidx.lifecycle.ViewModel
import app.validation.ValidationResult
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The validated item shown: null fields until a validation succeeds. */
data class ValidationState(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val expiryDate: LocalDate? = null,
    val selectedDate: LocalDate? = null,
)

/** Source of validation results. */
fun interface ValidationRepository {
    fun validationEvents(): Flow<ValidationResult>
}

/** Keeps the last successful validation in [state]; ObserveLoop feeds it the repository's results. */
class ValidationViewModel(@JvmField val repository: ValidationRepository) : ViewModel() {
    val state = MutableStateFlow(ValidationState())

    /** One-off signals to the screen (StartupRequest sends StartupSignal): rendezvous, one receiver each. */
    val events = Channel<Any>()
}

/** Sent once the startup event is tracked (StartupRequest). */
data object StartupSignal
