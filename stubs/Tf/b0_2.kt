// Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl under the shrunk name Tf.b0_2:
// a dispatcher that runs its blocks on the executor (Executor.asCoroutineDispatcher()).
package Tf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

fun b0_2(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
