/*
 * An event marker that carries the firmware file for an available update.
 */
package unnamed

data class UpdateAvailable(
    val updateInfo: FirmwareFile,
) : EventMarker {
    override fun toString(): String = "Available(updateInfo=$updateInfo)"
}
