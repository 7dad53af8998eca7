// Stands in for Material 3's LocalColorScheme under the shrunk name u0.W_2.a: the library's own
// composition local (internal to Material 3, so reached through its compiled accessor).
package u0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class W_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private W_2() {
    }
}
