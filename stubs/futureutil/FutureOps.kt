// Stands in for Guava's future helpers (FutureCallback, Futures.transformAsync and the listener that hands a
// done future's outcome to a callback) under the names the merged task holder uses.
package futureutil

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

typealias ResultCallback<V> = FutureCallback<V>

object FutureOps {
    @JvmStatic
    fun <I, O> transformAsync(input: ListenableFuture<I>, function: AsyncFunction<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transformAsync(input, function, executor)
}

/** Kind 0: once [future] is done, hands its value or failure to [callback]. */
class CallbackListener<V>(private val kind: Int, private val future: ListenableFuture<V>, private val callback: FutureCallback<in V>) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
