/*
 * A no-argument function that always returns null, with one shared instance kept in the companion.
 */
package app.util3

class NullSupplier : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        val instance = NullSupplier()
    }
}
