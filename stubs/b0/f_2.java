// Stands in for Compose foundation's Spacer under the shrunk name b0.f_2.b; c is WindowInsets() with
// every side at its default 0 (no insets).
package b0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class f_2 {

    private f_2() {
    }

    /** Spacer(modifier). */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** WindowInsets(0, 0, 0, 0): no insets on any side. */
    public static WindowInsets c() {
        return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    }
}
