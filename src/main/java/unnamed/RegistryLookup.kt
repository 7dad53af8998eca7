package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class RegistryLookup {

    private val items: MutableStateFlow<List<RangeSource>> = MutableStateFlow(emptyList())
    fun findByIdentifier(identifier: String): RangeSource? {
        // Returns the first item named identifier, or null when none matches.
        return items.value.firstOrNull { it.identifier == identifier }
    }

    fun setPropertyInfos(infos: List<RangeSource>) {
        items.value = infos
    }

}
