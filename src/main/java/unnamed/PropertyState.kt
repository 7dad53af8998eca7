/*
 * Pairs a string identifier with a long value for one property.
 */
package unnamed

data class PropertyState(
    val identifier: String,
    val value: Long
)
