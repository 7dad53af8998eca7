package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable pair of a property identifier and its numeric value.
 */
@Serializable
internal data class PropertyStateEntity(
    val identifier: String,
    val value: Long,
)
