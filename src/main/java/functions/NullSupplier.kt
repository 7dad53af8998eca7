/*
 * A shared zero-argument function that always returns null.
 */
package functions

import kotlin.jvm.internal.Lambda

object NullSupplier : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null
}
