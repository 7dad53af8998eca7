// Stands in for Compose foundation's Spacer under the shrunk name b0.f_2.b, and its zero
// WindowInsets (WindowInsets(0, 0, 0, 0), a scaffold's content insets) as c.
package b0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class f_2 {

    private f_2() {
    }

    /** WindowInsets(0, 0, 0, 0): no insets. */
    public static androidx.compose.foundation.layout.WindowInsets c() {
        return androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    }

    /** Spacer(modifier). */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
