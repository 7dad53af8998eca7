package session

import app.api.UserApi
import app.subscription2.SubscriptionDao
import app.userdata.UserDao
import app.userdata.VehicleDao
import data.UserRepository

/**
 * The user's session over the user API, the DAOs and the user repository.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class SessionManager(
    @JvmField val userApi: UserApi,
    @JvmField val subscriptionDao: SubscriptionDao,
    @JvmField val userDao: UserDao,
    @JvmField val vehicleDao: VehicleDao,
    @JvmField val userRepository: UserRepository,
)
