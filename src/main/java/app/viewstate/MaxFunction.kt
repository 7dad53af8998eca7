/*
 * Returns the larger of two Ints, and MAX is a shared instance.
 */
package app.viewstate

import kotlin.math.max

internal class MaxFunction : Function2<Int, Int, Int> {
    override fun invoke(t: Int, t2: Int): Int = max(t, t2)

    companion object {
        val MAX = MaxFunction()
    }
}
