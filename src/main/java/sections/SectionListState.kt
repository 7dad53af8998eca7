package sections

/** One titled section of a sectioned list and its items. */
data class ListSection(val title: String?, val items: ArrayList<*>?)

/** A sectioned list's state: its sections, in order, and whether it is loading. */
data class SectionListState(
    val sections: List<ListSection>,
    val isLoading: Boolean,
)
