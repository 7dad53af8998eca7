// Stands in for Compose UI graphics' Shape and Outline under their shrunk names in R0: F_2 and D_2
// are the library's own Outline and Outline.Rectangle.
package R0

typealias F_2 = androidx.compose.ui.graphics.Outline

typealias D_2 = androidx.compose.ui.graphics.Outline.Rectangle

interface M_2 {
    fun a(size: Long, layoutDirection: E1.k_2, density: E1.b_2): F_2
}
