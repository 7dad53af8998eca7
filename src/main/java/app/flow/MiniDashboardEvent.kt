package app.flow

/**
 * What the mini dashboard hands to MiniDashboardViewModel.onEvent: first checks the connection,
 * second starts recording, third stops it.
 */
sealed interface MiniDashboardEvent {
    enum class Variant : MiniDashboardEvent { first, second, third }
}
