// Stands in for DataStore's Preferences.Key (shrunk name): a preference key by its name.
package z2

typealias f_2 = androidx.datastore.preferences.core.Preferences.Key<Any>
