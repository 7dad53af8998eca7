/*
 * Builds the login credentials for this device by pairing its Firebase messaging token with
 * whichever login is stored in NetworkConfig. Stored values are tried in a fixed order: the
 * refresh token, then the second stored token, then the legacy ID with the athlete ID. It returns
 * null when none of these is present.
 */
package app.continuation

import com.google.firebase.messaging.FirebaseMessaging
import config.NetworkConfig
import app.model.Credentials
import app.model.LegacyCredentials
import app.model.RefreshToken
import app.model.StravaToken
import kotlinx.coroutines.tasks.await

class PushTokenProvider(
    val userPreferences: NetworkConfig
) {

    suspend fun fetchPushToken(): Credentials? {
        val pushToken: String? =
            FirebaseMessaging.getInstance().getToken().await();

        val refreshToken: String? = userPreferences.loadRefreshToken();
        if (refreshToken != null) {
            return RefreshToken(refreshToken, pushToken!!);
        }

        val stravaToken: String? = userPreferences.loadStravaToken();
        if (stravaToken != null) {
            return StravaToken(stravaToken, pushToken!!);
        }

        // A missing legacy ID returns null at once, so the athlete ID is only read when a legacy
        // ID exists.
        val legacyId: String = userPreferences.loadLegacyId() ?: return null;
        val athleteId: String? = userPreferences.loadAthleteId();
        if (athleteId != null) {
            return LegacyCredentials(legacyId, athleteId, pushToken!!);
        }
        return null;
    }
}
