package account

import app.api.VehicleApi
import app.userdata.UserDao
import settings.ServerSettings

/**
 * Syncs the stored user with the server.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class AccountSync(
    @JvmField val userDao: UserDao,
    @JvmField val vehicleApi: VehicleApi,
    @JvmField val serverSettings: ServerSettings,
)
