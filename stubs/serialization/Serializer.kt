// Stands in for kotlinx.serialization's KSerializer under the name SwitchTask's serializer cache gives it.
package serialization

typealias Serializer = kotlinx.serialization.KSerializer<Any?>
