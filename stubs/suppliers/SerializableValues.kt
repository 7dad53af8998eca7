// Stands in for a saved-state value library's wrappers under the invented package `suppliers`: a
// value that can be saved, either a java.io.Serializable (SerializableWrapper) or any other value
// carried by delegate (WrappedValue).
package suppliers

interface SerializableValue

class SerializableWrapper(val value: java.io.Serializable) : SerializableValue, java.io.Serializable

class WrappedValue : SerializableValue {
    var delegate: SerializableValue? = null
}
