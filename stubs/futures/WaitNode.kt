// Stands in for concurrent-futures' AbstractResolvableFuture and its private waiter and listener
// nodes (the stacks of parked threads and of callbacks a future keeps) under the invented names
// futures.PendingResult, futures.WaitNode and futures.ListenerNode, as its atomic helper names them.
package futures

import java.util.concurrent.Executor

typealias PendingResult = androidx.concurrent.futures.AbstractResolvableFuture<*>

/** A thread waiting on a future, linked to the next waiter. */
class WaitNode(@Volatile @JvmField var thread: Thread? = Thread.currentThread()) {
    @Volatile @JvmField var next: WaitNode? = null
}

/** A callback and the executor it runs on, linked to the next listener. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField var next: ListenerNode? = null
}

/** The waiter node under the name the atomic helper gives it. */
typealias FutureWaiter = WaitNode

/** The listener node under the name the atomic helper gives it. */
typealias FutureListener = ListenerNode

/** The future under the name the atomic helper gives it. */
typealias ResolvableFuture = PendingResult
