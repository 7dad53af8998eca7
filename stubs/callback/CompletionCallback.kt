// Stands in for an actor's completion callback (kotlinx coroutines / DataStore actor internals) under the
// invented package `callback`: told the cause, or null, when the actor's scope completes.
package callback

typealias CompletionCallback = (Throwable?) -> Unit
