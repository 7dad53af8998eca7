package app.navigation.routes

import java.time.LocalDate

/** Active state ending on [endDate]. */
data class ActiveState(val endDate: LocalDate) : CountdownState {
    /**
     * Overrides the data class default, so the text reads "Active" instead of the class name.
     */
    override fun toString(): String = "Active(endDate=$endDate)"
}
