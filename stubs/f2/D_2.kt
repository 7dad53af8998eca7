// Stands in for AndroidX core's ViewCompat under the shrunk name f2.D_2: i is getElevation.
package f2

import android.view.View
import androidx.core.view.ViewCompat

object D_2 {
    @JvmStatic
    fun i(view: View): Float = ViewCompat.getElevation(view)
}
