package unnamed

/**
 * A GATT service named by the kind of channel it carries; RegistryChangesUuid takes its service
 * in this form.
 */
open class ChannelKind(value: String) : ServiceUuid(value)
