package app.tasks

import app.support.UserUnitSystem
import app.support.UserUnits

/** The user's two unit choices, as ItemMapper (kinds 4 and 15) reads them. */
fun UserUnitSystem.units(): UserUnits = UserUnits(distance, temperature)
