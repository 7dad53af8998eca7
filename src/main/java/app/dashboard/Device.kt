package app.dashboard

/**
 * The range may be null, so readers must handle a device without one.
 */
data class Device(
    override val value: Int,
    override val range: DeviceRange?
) : DeviceInfo
