/*
 * Builds one store whose backing file comes from a PreferencesFileFactory over the app context.
 */
package app.di

import app.slides.store.PreferencesFileFactory
import app.storage.StoreFactory
import com.valberex.app.App

class StoreHolder(context: App) {
    val store = StoreFactory.create(produceFile = PreferencesFileFactory(context, 2))
}
