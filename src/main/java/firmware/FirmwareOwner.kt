package firmware

/** The SDK's property subscriptions (registries by registry ids, the property values) under the name the firmware sync takes them by. */
typealias FirmwareOwner = app.core.ConnectionHolder
