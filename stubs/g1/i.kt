// Stands in for Compose UI's ContentScale constants under the shrunk name g1.i. Which shrunk field is
// which scale is a guess: a (a loaded picture filling its box) is Crop, e (Lottie's default) Fit.
package g1

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val e: ContentScale = ContentScale.Fit
}
