// Stands in for the constraint layout solver's measure record (BasicMeasure.Measure) in its shrunk form,
// whose dimension behaviours are ints.
package measure

class MeasureSpec {
    @JvmField var horizontalBehavior = 0
    @JvmField var verticalBehavior = 0
    @JvmField var horizontalDimension = 0
    @JvmField var verticalDimension = 0
    @JvmField var measuredWidth = 0
    @JvmField var measuredHeight = 0
    @JvmField var measuredBaseline = 0
    @JvmField var measuredHasBaseline = false
    @JvmField var measuredNeedsSolverPass = false
    @JvmField var useCurrentDimensions = false
}
