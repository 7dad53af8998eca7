// Stands in for the Tasks API's direct executor (as coroutines' Task.await uses) under the invented
// name executors.ExecutorHolder: runs a completion listener on the thread that completes the task.
package executors

import java.util.concurrent.Executor

object ExecutorHolder {
    @JvmField val executor: Executor = Executor { it.run() }
}
