package tripfilter

import settings.TripFilter

/** One option of the trip filter, shown selected or not. */
sealed class FilterOption(val selected: Boolean)

class WeekOption(selected: Boolean) : FilterOption(selected)

class MonthOption(selected: Boolean) : FilterOption(selected)

class AllOption(selected: Boolean) : FilterOption(selected)

/** The trip filter screen's state: the filter in force. */
data class TripFilterUiState(val selectedFilter: TripFilter)
