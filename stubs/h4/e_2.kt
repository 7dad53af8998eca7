// Stands in for Lottie's Utils under its shrunk name h4.e_2: c is dpScale().
package h4

import com.airbnb.lottie.utils.Utils

object e_2 {
    @JvmStatic
    fun c(): Float = Utils.dpScale()
}
