// Stands in for a future's callback (FutureCallback) under the shrunk name E.c_2: onSuccess with the
// result, p with the failure.
package E

interface c_2<T> {
    fun onSuccess(result: T)

    fun p(error: Throwable)
}
