package app.registry

import androidx.datastore.preferences.core.edit
import app.network.NetworkConfig
import app.subscription2.SubscriptionDao
import app.subscription3.SubscriptionMappings
import app.ui.common.VehicleEntityMapper
import app.ui.common.toUserModel
import app.userdata.UserDao
import app.userdata.VehicleDao
import com.valberex.core.app.data.remote.dto.SessionDto

/**
 * The session store: saves a session the backend answered with (sign-in, sign-up, refresh) into
 * the network config (session id and tokens) and the user, vehicle and subscription caches.
 */
open class ObserverRegistry(
    @JvmField val networkConfig: NetworkConfig,
    @JvmField val subscriptionDao: SubscriptionDao,
    @JvmField val userDao: UserDao,
    @JvmField val vehicleDao: VehicleDao,
) {
    /**
     * The session id and the tokens are written first, each token removed when the session has
     * none; then the user, and the paired vehicle with its subscription when there is one.
     */
    @JvmName("saveSession") // the name SessionContinuation (Java) resumes it by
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
        val user = session.user
        userDao.saveUser(user.toUserModel())
        val vehicle = user.pairedVehicle ?: return
        vehicleDao.upsertVehicle(VehicleEntityMapper.toEntity(vehicle, user.id))
        subscriptionDao.upsertSubscription(SubscriptionMappings.toSubscriptionInfo(vehicle.subscription))
    }
}
