package app.flow

/**
 * The mini dashboard's state under the name its composables and updaters give it: the view model's
 * MapMiniDashboardState (the updaters' copy masks match its six fields in order).
 */
typealias MiniDashboardState = MapMiniDashboardState
