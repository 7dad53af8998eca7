// Stands in for kotlin.ranges.ClosedFloatingPointRange<Double> under the shrunk name Of.g_2.
package Of

typealias g_2 = units.MeasureUnit
