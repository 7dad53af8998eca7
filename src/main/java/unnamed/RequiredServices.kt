package unnamed

/**
 * The peripheral services the SDK talks to and the characteristics it uses in each, which the device
 * initializer checks are present before anything else.
 */
object RequiredServices {
    val map: Map<ServiceUuid, List<IdentifiedEntity>> = mapOf(
        PropertiesUuid.instance to listOf(Property.PROPERTY, WriteProperty.WRITE_PROPERTY, RegistryChangesUuid.INSTANCE),
        SecurityUuid.instance to listOf(Auth.AUTH, PublicKeyUuid.instance),
    )
}
