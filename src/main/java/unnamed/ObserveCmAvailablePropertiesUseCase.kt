package unnamed

import A.StateHandler
import app.ble.Connected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The connected module's available properties, as CmController reads them: the identifiers of the
 * property infos, and whether the module is connected.
 */
class ObserveCmAvailablePropertiesUseCase(registry: RegistryLookup, handler: StateHandler) {
    @JvmField
    val propertySource = AvailablePropertyIdentifiers(registry)

    @JvmField
    val connection = ModuleConnectedState(handler)
}

/** The identifiers of the property infos the module reported, in their order. */
class AvailablePropertyIdentifiers(private val registry: RegistryLookup) {
    fun observe(): Flow<List<String>> = registry.propertyInfos.map { infos -> infos.map { it.identifier } }
}

/** Whether the connection handler reports the module connected. */
class ModuleConnectedState(private val handler: StateHandler) {
    val state: Flow<Boolean> = handler.observeState().map { it is Connected }
}
