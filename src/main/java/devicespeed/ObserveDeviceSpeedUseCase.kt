package devicespeed

import app.core2.MultiAdapter
import kotlinx.coroutines.flow.Flow
import unnamed.CmSdkComponents

/**
 * The vehicle's speed as the speed form (app.collections.TaggedHolder tag 25) reads it: the
 * module's "speed" property and the user's unit system.
 */
class ObserveDeviceSpeedUseCase(
    @JvmField val preferences: DevicePropertySource,
    @JvmField val deviceState: MultiAdapter,
)

/** The module's properties, read through [store]. */
class DevicePropertySource(@JvmField val store: DevicePropertyReader)

/** Reads one module property by identifier through the CM SDK. */
class DevicePropertyReader(private val cmSdk: CmSdkComponents) {
    fun observe(identifier: String): Flow<*> = cmSdk.observeCmProperty(identifier)
}
