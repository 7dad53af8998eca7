// Stands in for Firebase components' ComponentFactory and Qualified (com.google.firebase.components)
// under shrunk names.
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>

typealias Qualified<T> = com.google.firebase.components.Qualified<T>
