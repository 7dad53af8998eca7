// Stands in for kotlinx.coroutines' Executor.asCoroutineDispatcher() under a shrunk name: the
// dispatcher Firebase hands out for each qualified executor.
package concurrent

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun RouteFlowSource(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
