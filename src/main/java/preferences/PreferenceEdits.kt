package preferences

/**
 * UserSessionSyncer's resets of the display-mode and tab-selection preferences: each clears every
 * value of the preferences it edits, which is what ClearSettingsAction does.
 */
typealias DisplayModeEdit = app.map.ClearSettingsAction

typealias TabSelectionEdit = app.map.ClearSettingsAction
