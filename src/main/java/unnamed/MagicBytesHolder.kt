package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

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

    /** The value of the property named identifier, again on every change of the assets (FlowAdapter kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun observeProperty(identifier: String): Flow<TripSource?> = FlowAdapter(assets, identifier, 0) as Flow<TripSource?>
}
