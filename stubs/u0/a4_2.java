// Stands in for Material 3's LocalTypography under the shrunk name u0.a4_2.a: the library's own
// composition local (internal to Material 3, so reached through its compiled accessor).
package u0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class a4_2 {

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private a4_2() {
    }
}
