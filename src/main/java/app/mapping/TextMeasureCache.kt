package app.mapping

import font.FontResolver
import text.TextStyleSpec
import unit.DensityInfo
import unit.Direction

/**
 * The inputs text is measured with, kept so MapperKt.obtainMeasureCache can reuse an entry whose
 * inputs match; [last] is the entry most recently made.
 */
class TextMeasureCache(
    val direction: Direction,
    val style: TextStyleSpec,
    val density: DensityInfo,
    val fontResolver: FontResolver,
) {
    companion object {
        var last: TextMeasureCache? = null
    }
}
