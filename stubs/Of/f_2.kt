// Stands in for kotlin.ranges' closed double range under the shrunk name Of.f_2: start..endInclusive,
// handing on to the real range.
package Of

class f_2(start: Double, endInclusive: Double) : g_2,
    ClosedFloatingPointRange<Double> by start.rangeTo(endInclusive)
