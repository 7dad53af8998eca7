package properties

/** A text user property for analytics. */
data class StringProperty(val value: String)
