package app.registry

import androidx.datastore.preferences.core.edit
import app.network.NetworkConfig
import app.subscription2.SubscriptionDao
import app.userdata.UserDao
import app.userdata.VehicleDao
import com.valberex.core.app.data.remote.dto.SessionDto

/**
 * The session store: keeps the tokens of a signed-in session in the user preferences that the
 * network layer reads (session id, refresh token, Strava token). Built from the network config and
 * the DAOs; AppComponent.createObserverRegistry makes a new one per call.
 */
class ObserverRegistry(
    @JvmField val networkConfig: NetworkConfig,
    @JvmField val subscriptionDao: SubscriptionDao,
    @JvmField val userDao: UserDao,
    @JvmField val vehicleDao: VehicleDao,
) {
    /** Stores the session's tokens; a token the session does not carry is removed. */
    internal suspend fun saveSession(session: SessionDto) {
        networkConfig.dataStore.edit { preferences ->
            preferences[NetworkConfig.SESSION_ID] = session.id
            val refreshToken = session.refreshToken
            if (refreshToken != null) preferences[NetworkConfig.REFRESH_TOKEN] = refreshToken
            else preferences.remove(NetworkConfig.REFRESH_TOKEN)
            val stravaToken = session.stravaToken
            if (stravaToken != null) preferences[NetworkConfig.STRAVA_TOKEN] = stravaToken
            else preferences.remove(NetworkConfig.STRAVA_TOKEN)
        }
    }
}
