package unnamed

import java.util.UUID

internal abstract class IdentifiedEntity<out P : EntityParent>(
    uuidString: String,
    open val parent: P,
) {
    /**
     * Parsed once at construction; a malformed string throws IllegalArgumentException.
     */
    val uuid: UUID = UUID.fromString(uuidString)
}
