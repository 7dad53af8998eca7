// Stands in for an actor's message consumer (DataStore actor internals) under the invented package
// `consumer`: handles one message taken from the actor's queue.
package consumer

typealias MessageConsumer = suspend (Any?) -> Unit
