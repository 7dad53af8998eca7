/*
 * Returns the smaller of two Ints, and MIN is a shared instance.
 */
package app.viewstate

import kotlin.math.min

internal class MinFunction : Function2<Int, Int, Int> {
    override fun invoke(t: Int, t2: Int): Int = min(t, t2)

    companion object {
        val MIN = MinFunction()
    }
}
