/*
 * Serializable record pairing a String identifier with a Long value.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class PropertyStateEntity(
    val identifier: String,
    val value: Long,
) {
    /** The constructor the written-out serializer calls (serialization plugin style). */
    constructor(identifier: String?, seen0: Int, value: Long) : this(
        kotlin.run {
            // seen0 bits 0 and 1 mark the two fields as read; mask 3 needs both, so missing either
            // throws.
            if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, PropertyStateEntitySerializer.descriptor)
            identifier as String
        },
        value,
    )
}
