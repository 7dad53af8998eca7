package app.core

import kotlinx.coroutines.flow.StateFlow
import unnamed.ConnectionScopeRepository
import unnamed.JobRegistry
import unnamed.LinkedMapHolder
import unnamed.MagicBytesHolder
import unnamed.RangeSource
import unnamed.RegistryLookup
import unnamed.runFirmwareSync

/**
 * The SDK's property subscriptions as the device initializer uses them: the connection scope, the
 * registries received from the module by registry ids ([syncSource]), the pending property writes,
 * the read property values and the property infos.
 */
class ConnectionHolder(
    private val connectionScopeRepository: ConnectionScopeRepository,
    @JvmField val syncSource: JobRegistry,
    @JvmField val pendingPropertyRepository: LinkedMapHolder,
    @JvmField val propertyRepository: MagicBytesHolder,
    private val propertyInfoRepository: RegistryLookup,
) {
    fun getConnection(): ConnectionScopeRepository = connectionScopeRepository

    fun getItems(): StateFlow<List<RangeSource>> = propertyInfoRepository.propertyInfos

    /**
     * Keeps the values of properties, which share the registry ids mask, up to date: each registry
     * body received under mask is read into their values until the registry's channel closes
     * (unnamed.runFirmwareSync).
     */
    suspend fun subscribe(mask: List<*>, properties: List<RangeSource>) = runFirmwareSync(this, mask, properties)
}
