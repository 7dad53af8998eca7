/*
 * Available-update state that carries the UpdateInfo describing that update.
 */
package app.update2

internal data class Available(override val update: UpdateInfo) : AvailableState
