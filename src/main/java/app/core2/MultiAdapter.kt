package app.core2

import app.model.ImperialUnit
import app.model.Kilometers
import app.model.LockCommand
import app.model.MetricUnit
import app.model.Miles
import app.model.SetAssistCommand
import app.model.SetLightsCommand
import app.model.UnlockCommand
import app.preferences.DistanceUnitsSystemKey
import app.preferences.TemperatureUnitsSystemKey
import app.support.UserUnitSystem
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The one class its callers name for two roles: the trip DAO a session reset clears (dao), and the
 * user's unit system read from WarmUpCoordinator's distance and temperature stores
 * (WarmUpCoordinatorAdapter, over its primary and secondary caches; read through delegate).
 */
open class MultiAdapter private constructor(
    private val target: Any?,
    private val distanceStore: DataStore<Preferences>?,
    private val temperatureStore: DataStore<Preferences>?,
) {
    constructor(target: Any) : this(target, null, null)

    constructor(distanceStore: DataStore<Preferences>, temperatureStore: DataStore<Preferences>) : this(null, distanceStore, temperatureStore)

    val dao: Any? get() = target

    /** The unit-system adapter this one holds (the ValueHolder role: MultiAdapter(WarmUpCoordinatorAdapter(...))), else itself. */
    val delegate: MultiAdapter get() = target as? MultiAdapter ?: this

    /** Only "Imperial" gives imperial units; speed and altitude follow the distance system, temperature has its own. */
    fun userUnitFlow(): Flow<UserUnitSystem> {
        val system = distanceStore!!.data.map { if (it[DistanceUnitsSystemKey] == "Imperial") ImperialUnit else MetricUnit }
        val temperature = temperatureStore!!.data.map { if (it[TemperatureUnitsSystemKey] == "Imperial") UnlockCommand else LockCommand }
        return combine(system, temperature) { distance, temperatureUnit ->
            val imperial = distance == ImperialUnit
            UserUnitSystem(distance, if (imperial) SetAssistCommand else SetLightsCommand, if (imperial) Miles else Kilometers, temperatureUnit)
        }
    }

    fun createDataFlow(): Flow<UserUnitSystem> = userUnitFlow()

    fun observeUnitSystem(): Flow<UserUnitSystem> = userUnitFlow()

    /** The unit system under the name the speed form's use cases read it by. */
    fun observeState(): Flow<UserUnitSystem> = userUnitFlow()
}
