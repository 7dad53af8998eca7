/*
 * Suspending handler that calls r on the held store whenever it receives ResetAction.
 */
package app.units2

import S2.J_2
import S2.r

class UnitsResetHandler(private val store: J_2) : suspend (ResetAction) -> Unit {
    override suspend operator fun invoke(value: ResetAction) {
        when (value) {
            ResetAction -> {
                store.r()
            }
        }
    }
}
