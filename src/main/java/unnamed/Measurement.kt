/*
 * An update step reporting an integer value and an optional integer, such as Initiating's
 * progress.
 */
package unnamed

sealed interface Measurement
{
    val value: Int

    val optionalValue: Int?
}
