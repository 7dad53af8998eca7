package app.flow3

/** The Strava connection state handed to the account screen's view model (which keeps no use of it). */
class StravaStateStore
