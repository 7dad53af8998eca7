package app.vehicle

import app.settings2.VehicleUser

/** The vehicle settings screen's state, carrying the selected vehicle user. */
internal data class VehicleSettingsState(val user: VehicleUser)
