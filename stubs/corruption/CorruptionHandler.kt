// Stands in for DataStore's ReplaceFileCorruptionHandler of Preferences under the invented name
// corruption.CorruptionHandler.
package corruption

typealias CorruptionHandler = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
