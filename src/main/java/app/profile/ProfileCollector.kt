package app.profile

/** The view models' state collector (kind 1: the edit name screen's user) under the name EditNameViewModel gives it. */
internal typealias ProfileCollector = app.settings4.SettingsStateUpdater
