/*
 * Base entity with a parent. UUID.fromString runs at construction and throws on a malformed
 * string.
 */
package unnamed

import java.util.UUID

abstract class IdentifiedEntity(
    uuidString: String,
    open val parent: EntityParent,
) {
    val uuid: UUID = UUID.fromString(uuidString)
}
