package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The module's assets by name, as the SDK's property repository keeps them; emptied with the caches. */
open class MagicBytesHolder {
    val assets = MutableStateFlow<Map<String, Any?>>(emptyMap())

    /** Keeps read property values under their names (CmSdkTaskHolder kind 25), beside those already kept. */
    fun save(properties: List<TripSource>) {
        assets.value = assets.value + properties.associateBy { it.name as String }
    }

    fun setAssets(value: Map<String, Any?>) {
        assets.value = value
    }

    /** The value of the property named identifier, again on every change of the assets. */
    fun observeProperty(identifier: String): Flow<TripSource?> = assets.map { it[identifier] as TripSource? }
}
