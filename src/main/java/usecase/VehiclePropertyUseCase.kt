package usecase

import app.units.ObservePropertyUseCase
import app.userdata.VehicleDao
import cache.SubscriptionCache
import wrap.ValueHolder

/**
 * The vehicle's properties with its DAO and the cached subscription.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class VehiclePropertyUseCase(
    @JvmField val observePropertyUseCase: ObservePropertyUseCase,
    @JvmField val vehicleHolder: ValueHolder,
    @JvmField val subscriptionCache: SubscriptionCache,
    @JvmField val vehicleDao: VehicleDao,
)
