// Stands in for Compose UI's render node of API 29 and up (androidx.compose.ui.platform.RenderNodeApi29)
// under the shrunk name app.platform.C0_2; a is the node that holds the matrix, whose getMatrix
// the library's own getMatrix hands on to.
package app.platform

import androidx.compose.ui.platform.DeviceRenderNode
import androidx.compose.ui.platform.RenderNodeApi29

internal typealias C0_2 = RenderNodeApi29

internal val RenderNodeApi29.a: DeviceRenderNode get() = this
