/*
 * Reacts to a Log2 event by calling the tracker's r when it is NavigateBack.
 */
package app.trip

import S2.J_2
import S2.r

internal class ResetTripLambda(
    private val tracker: J_2,
) {
    suspend operator fun invoke(event: Log2) {
        when (event) {
            Log2.NavigateBack -> {
                tracker.r()
            }
        }
    }
}
