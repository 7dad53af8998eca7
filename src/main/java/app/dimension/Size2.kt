package app.dimension

import app.map.ui.MapComposablesKt

/**
 * Equality and hashing cover both width and height; toString prints "Size" rather than the class
 * name.
 */
data class Size2(val width: MapComposablesKt, val height: MapComposablesKt) {

	override fun toString(): String = "Size(width=$width, height=$height)"

	companion object {
		/**
		 * Both axes start from the same OriginalDimension value.
		 */
		val DEFAULT = Size2(OriginalDimension.value, OriginalDimension.value)
	}
}
