package app.navigation.routes

import androidx.room.CoroutinesRoom
import app.flow3.EventMapper
import app.mapping.toSubscriptionPackage
import app.subscription.SubscriptionDisplayState
import app.subscription.firstSubscription
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import app.subscription3.toDomain
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import subscription.state.Active
import subscription.state.Features
import subscription.state.NotApplicable
import subscription.state.PreApplied
import subscription.state.ValueHolder
import subscription.state.VehicleStateOff
import subscription.state.VehicleStateOn

/**
 * The settings menu's items (SettingsViewModel's observeItems): the vehicle's subscription status,
 * as the stored subscription gives it, through the first commit's list (EventMapper branch 2), again
 * on every change of the stored subscription. No file held this source: it is written from its
 * callers (branch 2 takes a ValueHolder, the theft report entry its garvoTia feature).
 */
class SupportItemsRepository(private val dao: SubscriptionDao) {
    fun observeStatus(): Flow<ValueHolder> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("SubscriptionEntity"), Callable { Unit })
            .map { dao.firstSubscription().toStatus() }

    @Suppress("UNCHECKED_CAST")
    fun observeItems(): Flow<List<Any?>> = flow<Any?> {
        observeStatus().collect(EventMapper(this as FlowCollector<Any?>, 2))
    } as Flow<List<Any?>>
}

// Guesses: no file gives the features' names as the backend spells them.
private const val VEHICLE_LOCATION = "VEHICLE_LOCATION"
private const val DIGITAL_LOCK = "DIGITAL_LOCK"
private const val THEFT_NOTIFICATION = "THEFT_NOTIFICATION"
private const val GARVO_TIA = "GARVO_TIA"

private fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * The stored subscription as the app's status: each feature on when it is active; Active while the
 * subscription is (StoredSubscription), PreApplied while a package waits in its grace period,
 * otherwise NotApplicable. A reading: no file maps a stored subscription to a status.
 */
fun SubscriptionEntity?.toStatus(): ValueHolder {
    val active = this?.activeFeatures.orEmpty()
    fun feature(name: String) = if (name in active) VehicleStateOn else VehicleStateOff
    val features = Features(feature(VEHICLE_LOCATION), feature(DIGITAL_LOCK), feature(THEFT_NOTIFICATION), feature(GARVO_TIA))
    val pkg = this?.subscriptionPackage?.toSubscriptionPackage() ?: return NotApplicable(features)
    return when {
        toDomain().currentStatus().state is SubscriptionDisplayState.Active ->
            Active(pkg, subscriptionEndDate?.toLocalDate() ?: pkg.validUntil, id, activationTimestamp?.toLocalDate() ?: LocalDate.now(), features)
        gracePeriodEndTimestamp != null -> PreApplied(pkg, gracePeriodEndTimestamp.toLocalDate(), features)
        else -> NotApplicable(features)
    }
}
