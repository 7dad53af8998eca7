package app.ui.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.RangeSliderRow

// Re-runs RangeSliderRow with the captured arguments when its scope is recomposed.
internal class RangeLambda(
	val value: Double,
	val range: ClosedFloatingPointRange<Float>,
	val steps: Int,
	val onValueChanged: (Double) -> Unit,
	val flags: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Bit 1 forces RangeSliderRow to run again rather than skip when arguments are unchanged.
		RangeSliderRow(value, range, steps, onValueChanged, composer, updateChangedFlags(flags or 1))
	}
}
