// Stands in for the constraint layout solver's widget and widget container (ConstraintWidget,
// ConstraintWidgetContainer) in their shrunk form, whose dimension behaviours are ints: plain holders of
// what is set on them.
package layoutsolver

open class Widget {
    @JvmField var dimensionBehaviors = IntArray(2)
    @JvmField var dimensionRatio = 0f
    @JvmField var matchConstraintDefaults = IntArray(2)
    @JvmField var hasBaseline = false
    @JvmField var baselineDistance = 0
    private var width = 0
    private var height = 0

    fun getWidth(): Int = width

    fun setWidth(value: Int) {
        width = value
    }

    fun getHeight(): Int = height

    fun setHeight(value: Int) {
        height = value
    }
}

open class WidgetContainer : Widget() {
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0

    /** Lays out the children (the solver's pass); the stand-in has none to place. */
    open fun layout() {}
}
