// Stands in for Compose UI's platform composition locals under the invented name
// platform.PlatformLocals: the library's own (see j1.k0_2).
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

object PlatformLocals {
    /** LocalFocusManager. */
    @JvmField
    val FOCUS_CONTROLLER: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
