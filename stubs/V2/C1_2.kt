// Stands in for kotlinx.coroutines' merged close-handler lambdas under the shrunk name V2.C1_2;
// kind 1 resumes the continuation of a suspended awaitClose once the channel closes.
package V2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class C1_2(private val target: Any?, private val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (target as Continuation<Unit>).resume(Unit)
            else -> throw IllegalStateException("No close handler of kind $kind")
        }
    }
}
