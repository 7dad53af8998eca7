/*
 * Groups three TripDetailsRepository instances for date, time and timezone with the clock settings
 * and ObserveClockPropertyUseCase in one holder.
 */
package app.dashboard

import app.model.ClockSettings

class DashboardClockProperties(
    val dateProperty: TripDetailsRepository,
    val timeProperty: TripDetailsRepository,
    val timezoneProperty: TripDetailsRepository,
    val clockSettings: ClockSettings,
    val observeClockPropertyUseCase: ObserveClockPropertyUseCase
)
