// Stands in for a shrunk placement lambda class I1.r_2 (placeable, kind). Kind 12 places the
// placeable at the origin, mirrored in right-to-left layouts (placeRelative).
package I1

import androidx.compose.ui.layout.Placeable

class r_2(@JvmField val a: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            12 -> with(scope) { a.placeRelative(0, 0) }
            else -> throw IllegalStateException("I1.r_2 kind $kind")
        }
    }
}
