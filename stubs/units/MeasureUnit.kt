// Stands in for kotlin.ranges.ClosedFloatingPointRange<Double> under the invented name
// units.MeasureUnit (a Java interface names it, so it is an interface, not an alias): the value
// range a vehicle setting reports.
package units

interface MeasureUnit : ClosedFloatingPointRange<Double>
