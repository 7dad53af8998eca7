// Stands in for a material component's measured-size source.
package material

fun interface SizeHolder {
    fun size(): Float
}
