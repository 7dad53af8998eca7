// Stands in for Material Components' MaterialShapeDrawable state under its shrunk name T9.f_2:
// b the elevation overlay (null until the drawable sets one up), l the summed elevation of the
// drawable's parent views.
package T9

class f_2 {
    @JvmField var b: M9.a_2? = null
    @JvmField var l = 0.0f
}
