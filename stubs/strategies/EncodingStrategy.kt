// Stands in for nothing of its own: kotlinx.serialization's serialization strategy under the converter's name.
package strategies

typealias EncodingStrategy = kotlinx.serialization.SerializationStrategy<Any?>
