package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The module's assets by name, as the SDK's property repository keeps them; emptied with the caches. */
open class MagicBytesHolder {
    val assets = MutableStateFlow<Map<String, Any?>>(emptyMap())

    fun setAssets(value: Map<String, Any?>) {
        assets.value = value
    }
}
