package app.dashboard

/** The dashboard clock property's use case, as DashboardClockProperties holds it; no caller reads a member. */
class ObserveClockPropertyUseCase
