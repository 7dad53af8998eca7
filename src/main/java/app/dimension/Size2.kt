package app.dimension

/**
 * Pairs a width and height; DEFAULT sets both to OriginalDimension.instance.
 */
data class Size2(val width: Dimension, val height: Dimension) {

	override fun toString(): String = "Size(width=$width, height=$height)"

	companion object {
		@JvmField val DEFAULT = Size2(OriginalDimension.instance, OriginalDimension.instance)
	}
}
