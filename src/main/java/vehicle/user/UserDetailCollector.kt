/*
 * Handles each VehicleUserEvent the same way: it calls b on state first and then forwards the
 * event to onEvent, for both Close and RemoveUser.
 */
package vehicle.user

import u0.b
import u0.b3_2

class UserDetailCollector(
    private val state: b3_2,
    private val onEvent: (VehicleUserEvent) -> Unit,
) {
    suspend operator fun invoke(value: VehicleUserEvent) {
        when (value) {

            is VehicleUserEvent.Close -> {
                state.b()
                onEvent.invoke(value)
            }

            is VehicleUserEvent.RemoveUser -> {
                state.b()
                onEvent.invoke(value)
            }

        }
    }
}
