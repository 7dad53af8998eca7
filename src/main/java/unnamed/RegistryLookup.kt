package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RegistryLookup {

    private val items: MutableStateFlow<List<RangeSource>> = MutableStateFlow(emptyList())

    /** The infos under the name the property cache and the device initializer read them by. */
    val propertyInfos: MutableStateFlow<List<RangeSource>> get() = items

    fun findByIdentifier(identifier: String): RangeSource? {
        // Returns the first item named identifier, or null when none matches.
        return items.value.firstOrNull { it.identifier == identifier }
    }

    /** The info of the property named identifier, again on every change of the infos (FlowAdapter kind 1). */
    @Suppress("UNCHECKED_CAST")
    fun observeProperty(identifier: String): Flow<RangeSource?> =
        FlowAdapter(items, identifier, 1) as Flow<RangeSource?>

    fun setPropertyInfos(infos: List<RangeSource>) {
        items.value = infos
    }

}
