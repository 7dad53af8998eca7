@file:JvmName("MapperKt")
@file:JvmMultifileClass
package app.mapping

import result.Failure

// Moved here from MapperKt.kt, a part of the same MapperKt class, so the Java continuations that
// call it compile while MapperKt.kt's screens are still out of the build.

/**
 * Only a Failure rethrows, with its original exception. Any other value, null included, passes
 * silently.
 */
fun throwIfFailed(value: Any?) {
    if (value is Failure) {
        throw value.exception
    }
}
