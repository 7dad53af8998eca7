// Stands in for Compose UI's LocalInspectionMode under the shrunk name j1.u0_2.a: the library's own
// composition local.
package j1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

public final class u0_2 {

    public static final ProvidableCompositionLocal<Boolean> a = InspectionModeKt.getLocalInspectionMode();

    private u0_2() {
    }
}
