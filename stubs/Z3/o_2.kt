// Stands in for lottie-compose's task listener (not served) under the shrunk name Z3.o_2: it
// resumes the coroutine awaiting a composition task, kind 0 with the composition, kind 1 with the
// failure, unless the coroutine has already been resumed.
package Z3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class o_2(private val continuation: CancellableContinuation<LottieComposition>, private val kind: Int) :
    LottieListener<Any?> {
    override fun onResult(result: Any?) {
        if (continuation.isCompleted) return
        when (kind) {
            0 -> continuation.resume(result as LottieComposition)
            else -> continuation.resumeWithException(result as Throwable)
        }
    }
}
