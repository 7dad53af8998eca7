package app.device

/** The permission repository under the name the permission screen's dependencies give it (the graph passes it, id 50). */
typealias DeviceInfo = app.common.PermissionRepository
