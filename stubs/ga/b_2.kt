// Stands in for Guava's ListenableFuture under its shrunk name ga.b_2: the awaited future, as its
// java.util.concurrent.Future supertype (isDone, get).
package ga

typealias b_2 = java.util.concurrent.Future<*>
