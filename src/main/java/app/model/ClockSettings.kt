package app.model

/** The dashboard clock's settings, as DashboardClockProperties holds them; no caller reads a member. */
class ClockSettings
