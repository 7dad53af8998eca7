// Stands in for the constraint layout solver's measurer callback (BasicMeasure.Measurer).
package measurer

import layoutsolver.Widget
import measure.MeasureSpec

interface WidgetMeasurer {
    fun measure(widget: Widget, measure: MeasureSpec)
}
