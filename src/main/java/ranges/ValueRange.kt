package ranges

/** The bounds of a vehicle property's value, start to endInclusive (read and write ranges). */
data class ValueRange(override val start: Double, override val endInclusive: Double) : ClosedFloatingPointRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b
}
