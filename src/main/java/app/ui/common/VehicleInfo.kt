package app.ui.common

import app.model.entity.VehicleEntity

/**
 * What the subscription sync reads off the stored vehicle: whether it carries the subscription
 * flag. A reading: no file shows more; the only feature flag the stored vehicle keeps is its
 * lock feature's featureEnabled, so that flag is taken as the subscription flag.
 */
data class VehicleInfo(val hasActiveSubscription: Boolean)

/** The stored vehicle's subscription flag (a reading: no file shows more). */
fun VehicleEntity.toVehicleInfo(): VehicleInfo = VehicleInfo(hasActiveSubscription = solsaNo.featureEnabled)
