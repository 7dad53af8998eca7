package velvoria

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.subscription2.PopupKeys
import app.subscription2.SubscriptionFetcher
import java.time.Instant

/** Stores when the subscription popup was last shown, under [PopupKeys.LAST_POPUP_TIMESTAMP_KEY]. */
class SavePopupTimestampUseCase(private val subscriptionStore: SubscriptionFetcher) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val key = PopupKeys.LAST_POPUP_TIMESTAMP_KEY as Preferences.Key<String>
        // The ISO-8601 instant is a guess at the stored form: the code only ever clears the value.
        subscriptionStore.store.edit { it[key] = Instant.now().toString() }
    }
}
