// Stands in for nothing of its own: kotlinx.serialization's binary and string formats under the names the
// serialization converter uses.
package formats

typealias ByteFormat = kotlinx.serialization.BinaryFormat

typealias TextFormat = kotlinx.serialization.StringFormat
