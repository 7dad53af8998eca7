/*
 * Calls r on the J_2 receiver for each UnitValue event.
 */
package vehicle.settings.slider

import S2.J_2
import S2.r

internal suspend fun J_2.reloadStateOnResumeCoroutine(event: UnitValue) {
    when (event) {
        UnitValue -> r()
    }
}
