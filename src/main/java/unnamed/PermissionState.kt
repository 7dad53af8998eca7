package unnamed

/** The outcome of a permission check under the name the Bluetooth permission checker returns. */
typealias PermissionState = PermissionResult

/** Every permission asked for is granted. */
object PermissionsGranted : PermissionResult
