/*
 * Holds an Int value and an optional DeviceRange, exposed through the DeviceInfo interface.
 */
package app.dashboard

data class Device(
    val value: Int,
    val range: DeviceRange?
) : DeviceInfo
