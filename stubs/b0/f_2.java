// Stands in for Compose foundation's Spacer under the shrunk name b0.f_2.b, and its zero
// WindowInsets (WindowInsets(0, 0, 0, 0), a scaffold's content insets) as c, and
// navigationBarsPadding as j.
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

    /**
     * Modifier.navigationBarsPadding(): the bottom sheets' and panels' padding clear of the
     * navigation bar (a reading: their callers show no more).
     */
    public static Modifier j(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Spacer(modifier). */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
