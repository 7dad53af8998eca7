// Stands in for kotlinx.serialization.KSerializer under its shrunk name.
package app.util4

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
