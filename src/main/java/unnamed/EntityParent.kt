package unnamed

/** A characteristic's parent is the GATT service that holds it. */
typealias EntityParent = ServiceUuid
