// Stands in for kotlinx.coroutines' CancellableContinuation under the shrunk name Tf.k_2, over the
// real continuation: resumeWith resumes it, j(cause) is cancel(cause).
package Tf

import kotlinx.coroutines.CancellableContinuation

class k_2<T>(private val continuation: CancellableContinuation<T>) {
    fun resumeWith(result: Result<T>) = continuation.resumeWith(result)

    fun j(cause: Throwable?): Boolean = continuation.cancel(cause)
}
