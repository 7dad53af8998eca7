// Stands in for Material 3's typography local and one of its text styles under the names the
// sign-in screens give them (material.TypeScaleLocal, TypeScale.title): the library's own.
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object TypeScaleLocal {
    @JvmField val current: ProvidableCompositionLocal<Typography> = u0.a4_2.a
}

/** The title style; titleLarge is a guess, as the code does not say which title size it means. */
val Typography.title: TextStyle get() = titleLarge
