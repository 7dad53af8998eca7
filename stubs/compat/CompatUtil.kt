// Stands in for shrunk library helpers under one name: a string join and the failure raised for an
// element a builder does not take.
package compat

object CompatUtil {
    @JvmStatic fun join(first: String, second: String): String = first + second

    /** The error for the iterator's next element, which the caller does not accept. */
    @JvmStatic fun failOnElement(iterator: Iterator<*>): Throwable =
        UnsupportedOperationException("Unsupported element: ${iterator.next()}")
}
