package app.ui7

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.map.NavigationSoundKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether navigation announcements are spoken: the stored setting, on where none is stored. */
class SoundEnabledUseCase(private val dataStore: DataStore<Preferences>) {
    operator fun invoke(): Flow<Boolean> = dataStore.data.map { it[NavigationSoundKeys.navigationSoundKey] ?: true }
}
