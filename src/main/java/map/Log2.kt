package map

/**
 * The one event the map info screen gets from MapInfoViewModel: finish what is showing, then
 * report it done.
 */
data object Log2
