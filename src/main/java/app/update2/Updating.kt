/*
 * Update-in-progress state whose progress value may be null.
 */
package app.update2

internal data class Updating(override val progress: Int?) : UpdatingState
