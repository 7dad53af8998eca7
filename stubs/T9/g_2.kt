// Stands in for Material Components' MaterialShapeDrawable under its shrunk name T9.g_2, its state
// as a (T9.f_2). initializeElevationOverlay also sets the state's overlay; l() applies the state's
// parent elevation to the drawable (its z).
package T9

import android.content.Context
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.shape.MaterialShapeDrawable

open class g_2 : MaterialShapeDrawable() {
    @JvmField val a = f_2()

    override fun initializeElevationOverlay(context: Context) {
        super.initializeElevationOverlay(context)
        a.b = M9.a_2(ElevationOverlayProvider(context))
    }

    fun l() {
        parentAbsoluteElevation = a.l
    }
}
