package settings

/** The user's unit preferences, under the name the trip summary reads them by. */
typealias UserUnits = app.support.UserUnitSystem
