// Stands in for kotlin.ranges.ClosedRange<Double> under the invented name range.ValueRange: the
// bounds of a vehicle value (read with start/endInclusive, used by coerceIn).
package range

typealias ValueRange = ClosedRange<Double>
