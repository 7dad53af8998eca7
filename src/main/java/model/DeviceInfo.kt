package model

/** A vehicle module as the SDK names it: its serial and its display name (DeviceNameResolver). */
data class DeviceInfo(val serial: String, val name: String)
