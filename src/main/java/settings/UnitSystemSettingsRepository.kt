package settings

import app.core2.MultiAdapter
import app.navigation.routes.SubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's unit system as the battery status form (SwitchTask kind 7) combines it with the
 * battery readings (BatteryStatusCombiner reads a UserUnitSystem as its fourth value).
 */
class UnitSystemSettingsRepository(private val units: MultiAdapter) : SettingsRepository {
    override fun observeSettings(): Flow<Any?> = units.userUnitFlow()

    /** No caller of this form reads it; the one state SubscriptionState knows. */
    override fun observe(): Flow<SubscriptionState> = units.userUnitFlow().map { SubscriptionState.UNKNOWN }
}
