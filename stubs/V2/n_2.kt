// Stands in for lottie-compose's default onRetry of rememberLottieComposition (not served) under the
// shrunk name V2.n_2 (a suspend lambda: arity, completion, kind): it never retries.
package V2

class n_2(arity: Int, completion: Any?, kind: Int) : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, previousException: Throwable): Boolean = false
}
