package tripsummary

/** A trip's summary as its card shows it: the overview line, and the battery and weather when known. */
data class TripSummary(val overview: String, val battery: String?, val weather: String?)
