// Stands in for Compose UI's ImageVector under the shrunk name W0.g_2: the built vector, as
// W0.f_2.b returns it and u0.u1_2.b draws it.
package W0

import androidx.compose.ui.graphics.vector.ImageVector

class g_2(@JvmField val vector: ImageVector)
