package settings

import app.navigation.routes.SubscriptionState
import kotlinx.coroutines.flow.Flow

/** The user's settings as a flow (SwitchTask kind 7 combines them with the battery readings); no implementation in the tree shows which store. */
interface SettingsRepository {
    fun observeSettings(): Flow<Any?>

    /** The value the settings home shows in its themeMode field. */
    fun observe(): Flow<SubscriptionState>
}
