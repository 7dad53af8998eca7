package unnamed

/** A characteristic that values are written to, identified by its UUID and its service. */
abstract class CharacteristicId(uuidString: String, parent: ServiceUuid) : IdentifiedEntity(uuidString, parent)
