package unnamed

import app.trips.model.DayActivityGroup

// label 0 matches a property entry against the list, any other label maps an index to a group name
class GroupFilter(
    private val extra: List<Any?>,
    private val label: Int,
): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (this.label) {
            0 -> {
                // For label 0, p1 must be a map entry holding a WritableProperty, or the casts
                // throw.
                val entry = p1 as Map.Entry<*, *>
                (entry.value as WritableProperty).writeInfo.registryIds == extra
            }

            else -> {
                // For other labels, the index must lie within extra and point at a day group; its date is
                // the row's key.
                val index = p1 as Int
                (extra[index] as DayActivityGroup).date
            }
        }
    }
}
