package app.properties

/** The CM controller under the name the dashboard syncer gives it (the view-model graphs pass a CmController). */
typealias DashboardPropertyService = app.pairing.CmController
