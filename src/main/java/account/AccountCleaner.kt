package account

/** The account screen's Strava state holder (app.flow3.StravaStateStore) under the name the view model graph builds it by. */
typealias AccountCleaner = app.flow3.StravaStateStore
