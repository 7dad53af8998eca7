// Stands in for kotlinx.coroutines' delay under the shrunk package Tf; hands on to the real one.
package Tf

suspend fun delay(duration: kotlin.time.Duration) = kotlinx.coroutines.delay(duration)
