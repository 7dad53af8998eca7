// Stands in for androidx.datastore's PreferenceDataStoreFactory under the invented name
// app.storage.StoreFactory (StoreHolder's create(produceFile = ...)): the same factory.
package app.storage

typealias StoreFactory = androidx.datastore.preferences.core.PreferenceDataStoreFactory
