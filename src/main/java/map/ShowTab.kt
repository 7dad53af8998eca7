package map

/** The navigation actions that show each map tab. */
data object ShowMain

data object ShowList

data object ShowDetails

data object ShowMore
