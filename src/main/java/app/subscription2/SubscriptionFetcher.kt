/*
 * Holds a preferences DataStore kept in a file named subscription, created at construction, and
 * reads one key from its current contents on demand.
 */
package app.subscription2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.valberex.app.App
import kotlinx.coroutines.flow.first

public class SubscriptionFetcher internal constructor(context: App) {
   public final val store: DataStore<Preferences>

   init {
       // DataStore allows only one active instance per file in a process.
       store = PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("subscription") })
   }

   /** Reads the stored preferences once and returns the value under [PopupKeys.LAST_POPUP_TIMESTAMP_KEY]. */
   public suspend fun fetch() = store.data.first()[PopupKeys.LAST_POPUP_TIMESTAMP_KEY]
}
