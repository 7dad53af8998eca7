// Stands in for Compose UI's LocalInspectionMode (true in a preview) under the invented name
// uiplatform.LocalPreviewMode.
package uiplatform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

val LocalPreviewMode: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
