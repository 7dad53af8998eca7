package app.ride.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.mapping.toSubscriptionPackage
import app.subscription.firstSubscription
import app.subscription2.SubscriptionDao
import app.validation.ValidationInfo
import app.validation.ValidationSuccess
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import velvoria.SubscriptionPlansFetcher

/** The pre-applied screen's package (EventHandler kind 0) and whether its activation runs (StateRefresh). */
data class ValidationState(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val expiryDate: LocalDate? = null,
    val selectedDate: LocalDate? = null,
    val activating: Boolean = false,
)

/** Source of the package the screen shows (ObserveLoop). */
fun interface ValidationRepository {
    fun validationEvents(): Flow<ValidationSuccess>
}

/**
 * The stored subscription's package. A reading: no file builds the pre-applied status
 * (subscription.state.PreApplied), so each stored subscription with a package is shown: its id,
 * the package's title, description and end (the first commit's toSubscriptionPackage), and its grace
 * period's end (epoch milliseconds, as velvoria.SubscriptionStore reads the stored dates).
 */
class StoredPackageRepository(private val dao: SubscriptionDao) : ValidationRepository {
    override fun validationEvents(): Flow<ValidationSuccess> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("SubscriptionEntity"), Callable { Unit })
            .mapNotNull { dao.firstSubscription() }
            .mapNotNull { row ->
                row.subscriptionPackage?.toSubscriptionPackage()?.let { pkg ->
                    val graceEnd = row.gracePeriodEndTimestamp?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
                    ValidationSuccess(ValidationInfo(row.id, pkg.title, pkg.descriptionHtml, pkg.validUntil), graceEnd)
                }
            }
}

/**
 * The pre-applied subscription screen's view model: the stored package fills [state] while it lives
 * (ObserveLoop); [validator] is the subscription sync StateRefresh runs.
 */
class ValidationViewModel(
    @JvmField val repository: ValidationRepository,
    @JvmField val validator: SubscriptionPlansFetcher,
) : ViewModel() {
    val state = MutableStateFlow(ValidationState())

    /** One-off effects to the screen (EffectCollector): rendezvous, one receiver each. */
    val events = Channel<UiEvent>()

    init {
        viewModelScope.launch { ObserveLoop(this@ValidationViewModel)(this) }
    }
}

/** Sent once the startup event is tracked (StartupRequest); no line shows what it asks for. */
data object StartupSignal : UiEvent
