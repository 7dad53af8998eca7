/*
 * Records a writable property as pending, then writes its mapped payload to the Property
 * characteristic and reports the write outcome as an ActionResult.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import measurement.support.PropertyMapper

internal class PendingPropertyUseCase(
    private val pendingPropertyRepository: PendingPropertyRepository,
    private val propertyMapper: PropertyMapper,
    private val requestSender: CharacteristicWriter,
) {
    suspend fun storePendingProperty(property: WritableProperty): ActionResult {
        // Holding the shared mutex keeps each store-and-write pair from interleaving with another.
        return PropertyWriteLock.DEFAULT_DISPATCHER.withLock {
            // The entry is keyed by identifier, so a newer value replaces an older one, and it
            // stays stored even when the write fails.
            pendingPropertyRepository.entries[property.identifier] = property
            val raw = propertyMapper.map(property.writeInfo.toPayload())
            return@withLock when (requestSender.writeToCharacteristic(Property.PROPERTY, raw.combined)) {
                WriteSuccess -> ActionSucceeded
                WriteFailure -> ActionFailed
            }
        }
    }
}
