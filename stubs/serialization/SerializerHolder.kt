// Stands in for the serialization converter's serializer holder: the kotlinx.serialization format it encodes with.
package serialization

import kotlinx.serialization.SerialFormat

class SerializerHolder(@JvmField val format: SerialFormat)
