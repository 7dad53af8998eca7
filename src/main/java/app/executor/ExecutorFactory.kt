/*
 * Builds a RouteFlowSource around one of four qualified Executor instances fetched from the
 * ComponentContainer, with the constructor index choosing which one. The companion holds one
 * shared factory for each index from 0 to 3.
 */
package app.executor

import concurrent.RouteFlowSource
import java.util.concurrent.Executor
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.UiExecutor
import components.ComponentFactory
import components.Qualified
import container.ComponentContainer

// The index selects which qualified executor gets wrapped.
class ExecutorFactory(val index: Int) : ComponentFactory {
    /**
     * The lookup happens on each create call, so every call yields a new RouteFlowSource around
     * whatever the container returns then.
     */
    override fun create(container: ComponentContainer) = when (index) {
        0 -> {
            val executor = container[Qualified(BackgroundExecutor::class.java, Executor::class.java)]
            RouteFlowSource(executor)
        }
        1 -> {
            val executor = container[Qualified(BlockingExecutor::class.java, Executor::class.java)]
            RouteFlowSource(executor)
        }
        2 -> {
            val executor = container[Qualified(LightweightExecutor::class.java, Executor::class.java)]
            RouteFlowSource(executor)
        }
        else -> {
            // Any index other than 0, 1 or 2, including a negative one, falls through to the UI
            // executor.
            val executor = container[Qualified(UiExecutor::class.java, Executor::class.java)]
            RouteFlowSource(executor)
        }
    }

    companion object {
        @JvmField
        val backgroundExecutorFactory: ExecutorFactory = ExecutorFactory(0)
        @JvmField
        val blockingExecutorFactory: ExecutorFactory = ExecutorFactory(1)
        @JvmField
        val lightweightExecutorFactory: ExecutorFactory = ExecutorFactory(2)
        @JvmField
        val uiExecutorFactory: ExecutorFactory = ExecutorFactory(3)
    }
}
