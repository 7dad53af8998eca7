// Stands in for the material icons' cached ArrowForwardIos vector under the shrunk name m5.c_2
// (a_3 the vector, built on first use).
package m5

object c_2 {
    @JvmField
    var a_3: W0.g_2? = null
}
