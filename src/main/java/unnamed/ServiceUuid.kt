/*
 * A base class for UUID holders that parses the string once at construction; UUID.fromString
 * throws IllegalArgumentException on malformed input.
 */
package unnamed

import java.util.UUID

abstract class ServiceUuid(value: String) {
    val uuid: UUID = UUID.fromString(value)
}
