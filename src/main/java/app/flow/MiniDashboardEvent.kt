package app.flow

/**
 * What the mini dashboard hands to MiniDashboardViewModel.onEvent: first starts recording
 * (TripRecordingStarter), second and third each send their effect (the third the stop's).
 */
sealed interface MiniDashboardEvent {
    enum class Variant : MiniDashboardEvent { first, second, third }
}
