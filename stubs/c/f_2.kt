// Stands in for Activity Compose's LocalActivityResultRegistryOwner under the shrunk name c.f_2.a; unprovided, it leaves the search to the context chain.
package c

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object f_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ActivityResultRegistryOwner?> = compositionLocalOf { null }
}
