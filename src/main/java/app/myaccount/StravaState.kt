package app.myaccount

/** State of the Strava link shown on the account screen. */
enum class StravaState { Idle, Connecting, Connected, Disconnected }
