/*
 * Zero-argument function that returns null whatever its kind, and NULL_ZERO and NULL_ONE are
 * shared instances.
 */
package app.viewstate

internal class NullFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        val NULL_ZERO = NullFactory(0)
        val NULL_ONE = NullFactory(1)
    }
}
