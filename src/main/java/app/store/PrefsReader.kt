package app.store

/** A DataStore preferences snapshot under the name ActionCollector reads it by. */
typealias PrefsReader = androidx.datastore.preferences.core.Preferences
