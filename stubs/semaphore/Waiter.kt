// Stands in for kotlinx.coroutines' mutex internals (a suspended lock waiter) under the name the
// code uses: it keeps the owner the waiter locks for.
package semaphore

class Waiter(@JvmField val owner: Any?)
