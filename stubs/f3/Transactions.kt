// Stands in for room-ktx's withTransaction internals under their shrunk names in f3, handing on
// to Room: x builds the block run in a transaction, A_2.c is TransactionElement's key (a: the
// element's dispatcher), w_2 the task that runs the block on the transaction executor's thread.
package f3

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** The block run between beginTransaction and endTransaction, marked successful when it returns. */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
fun x(database: RoomDatabase, block: suspend () -> Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? = {
    database.beginTransaction()
    try {
        val result = block()
        database.setTransactionSuccessful()
        result
    } finally {
        database.endTransaction()
    }
}

/** Room's transaction element key. */
internal object A_2 {
    val c: CoroutineContext.Key<TransactionElement> = TransactionElement.Key
}

/** The dispatcher of the thread holding the transaction. */
internal val TransactionElement.a: ContinuationInterceptor
    get() = transactionDispatcher

/**
 * Runs [transactionBlock] on the executor's thread in [context] plus a transaction element of that
 * thread's dispatcher, and resumes [continuation] with its result (cancels it with a failure).
 */
internal class w_2(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    private val database: RoomDatabase,
    private val transactionBlock: suspend CoroutineScope.() -> Any?
) : Runnable {
    override fun run() {
        try {
            runBlocking {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val element = TransactionElement(dispatcher)
                val transactionContext = element +
                    database.suspendingTransactionId.asContextElement(System.identityHashCode(element))
                continuation.resume(withContext(context + transactionContext, transactionBlock))
            }
        } catch (ex: Throwable) {
            continuation.cancel(ex)
        }
    }
}
