// Stands in for Compose UI's painterResource under the invented package `drawables`.
package drawables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
