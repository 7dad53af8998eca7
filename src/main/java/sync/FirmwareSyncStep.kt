package sync

import firmware.FirmwareOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.IdBodyPair
import unnamed.PropertyUtils
import unnamed.RangeSource
import unnamed.asRegistryIds

/**
 * The firmware sync's step over the registry bodies received under [registryIds]: each body is read
 * into the values of [properties] and saved (ConnectionHolder.subscribe runs it through
 * unnamed.runFirmwareSync). [kind] is the step's number in the sync (11).
 */
class FirmwareSyncStep(
    private val owner: FirmwareOwner,
    private val registryIds: List<*>,
    private val properties: List<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        owner.propertyRepository.save(
            PropertyUtils.buildProperties(properties as List<RangeSource>, IdBodyPair(registryIds.asRegistryIds(), (value as List<*>).asRegistryIds()))
        )
    }
}
