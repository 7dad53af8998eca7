package app.navigation.state

/** The vehicle's compass: its heading in degrees, null before one is read. */
data class Compass(val heading: Double?)

/** The vehicle in a navigation session; [compass] is null when it has none. */
data class NavigationVehicle(val compass: Compass?)

/** A navigation session and its vehicle, null when none is connected. */
data class NavigationSession(val vehicle: NavigationVehicle?)

/** The navigation's state as the turn arrow reads it. */
data class NavigationState(val session: NavigationSession)
