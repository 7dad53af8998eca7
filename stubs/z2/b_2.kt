// Stands in for DataStore's Preferences (shrunk name) and its get: the stored value for a key.
package z2

import androidx.datastore.preferences.core.Preferences

typealias b_2 = Preferences

/** The value stored under [key], or null when it was never written. */
fun <T> Preferences.d(key: Preferences.Key<T>): T? = this[key]
