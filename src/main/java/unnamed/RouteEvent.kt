package unnamed

/**
 * The service that the property and registry-changes characteristics belong to: the properties
 * service (PropertiesUuid), as for WriteProperty.
 */
object RouteEvent {
    @JvmField
    val SERVICE: ServiceUuid = PropertiesUuid.instance

    @JvmField
    val CHANNEL_KIND: ChannelKind = ChannelKind(PropertiesUuid.instance.uuid.toString())
}
