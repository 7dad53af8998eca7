// Stands in for Material 3's Shapes under the shrunk name u0.W2_2, with the member the UI code
// reads by its shrunk name (b: small).
package u0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

typealias W2_2 = Shapes

val Shapes.b: CornerBasedShape get() = small
