package unnamed

import measurement.support.PropertyMapper

// GUESS: nothing gives a registry's body size; the DTC clock write pads its value to 8 bytes after
// the registry id (DtcSetupController), so a body that was never read is taken as 8 zero bytes.
const val REGISTRY_BODY_SIZE = 8

/** The registry a property write goes to: its write info's registry ids. */
fun FetchRoutesContinuation.toPayload(): List<Byte> = registryIds.asRegistryIds()

/** Registry ids as bytes, whichever number type a write info keeps them in. */
fun List<*>.asRegistryIds(): List<Byte> = map { (it as Number).toByte() }

/**
 * The registry to write under registryIds: the body last read for it (the property repository keeps
 * each read property's registry ids followed by the body), with the pending writes to that registry
 * laid over it at their byte positions, in the order they were stored. Positions count over the
 * whole value, registry ids first, as reads count them.
 */
fun PropertyMapper.map(registryIds: List<Byte>): IdBodyPair {
    val read = propertyRepository.assets.value.values.firstNotNullOfOrNull { asset ->
        (asset as? TripSource)?.takeIf { it.state?.registryIds?.asRegistryIds() == registryIds }?.value?.drop(registryIds.size)
    }
    val body = (read ?: List(REGISTRY_BODY_SIZE) { 0 }).map { (it as Number).toByte() }.toMutableList()
    for (entry in pendingPropertyRepository.entries.values) {
        val property = entry as WritableProperty
        if (property.writeInfo.toPayload() != registryIds) continue
        property.writeInfo.bytePositions.zip(property.value).forEach { (position, byte) ->
            body[position - registryIds.size] = (byte as Number).toByte()
        }
    }
    return IdBodyPair(registryIds, body)
}
