// Stands in for the Mapbox map's ornament settings (where a logo or attribution sits on the map)
// under the shrunk names bd.a_2 (the builder: a enabled, b gravity, c-f margins left, top, right,
// bottom) and bd.b_2 (the settings it builds). The map renderer is not served: the values are
// kept as set.
package bd

class a_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: Float = 0f
    @JvmField var d: Float = 0f
    @JvmField var e: Float = 0f
    @JvmField var f: Float = 0f
}

data class b_2(
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val marginBottom: Float,
    val position: Int,
    val enabled: Boolean
)
