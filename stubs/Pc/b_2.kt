// Stands in for the Mapbox Maps attribution plugin's AttributionSettings.Builder under the shrunk
// name Pc.b_2, which no registry serves: enabled (a), icon colour (b), gravity (c), the left, top,
// right and bottom margins (d to g) and clickable (h).
package Pc

class b_2 {
    @JvmField var a: Boolean = true
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Float = 0f
    @JvmField var e: Float = 0f
    @JvmField var f: Float = 0f
    @JvmField var g: Float = 0f
    @JvmField var h: Boolean = true
}
