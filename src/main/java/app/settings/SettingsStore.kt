package app.settings

/** The unit-system store TripShareRepository reads (delegate, createDataFlow()): MultiAdapter's unit role. */
typealias SettingsStore = app.core2.MultiAdapter
