@file:JvmName("MapperKt")
@file:JvmMultifileClass
package app.mapping

/**
 * The first step of each lowered coroutine body: rethrows the failure the continuation was
 * resumed with (Kotlin's throwOnFailure, through its stand-in).
 */
fun throwIfFailed(result: Any?) = m0.b_2.h0(result)
