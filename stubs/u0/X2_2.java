// Stands in for Material 3's LocalShapes under the shrunk name u0.X2_2.a: the library's own
// composition local (internal to Material 3, so reached through its compiled accessor).
package u0;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X2_2 {

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private X2_2() {
    }
}
