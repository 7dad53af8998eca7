/*
 * A predicate that returns false for every input, whatever kind it was built with.
 */
package app.map.overlay

internal class FalsePredicate(private val kind: Int) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return when (kind) {
            0 -> false
            else -> false
        }
    }
    companion object {
        val FALSE_FOR_FIRST_TYPE = FalsePredicate(0)
        val FALSE_FOR_SECOND_TYPE = FalsePredicate(1)
    }
}
