package settings

/** The period the trip list is filtered to. */
enum class TripFilter {
    WEEK,
    MONTH,
    ALL,
}
