// Stands in for the Compose libraries' ceilToInt (a float rounded up to an Int) under the invented
// name text.TextMath.
package text

object TextMath {
    @JvmStatic fun ceilToInt(value: Float): Int = Math.ceil(value.toDouble()).toInt()
}
