package values

import properties.PlainPropertyValue
import properties.WriteResult

/** Writes a plain property value to the vehicle under its identifier. */
interface ValueWriter {
    suspend fun write(identifier: String, value: PlainPropertyValue): WriteResult
}
