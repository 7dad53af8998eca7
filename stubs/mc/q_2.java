// Stands in for Compose UI's stringResource under the shrunk name mc.q_2.h.
package mc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class q_2 {

    private q_2() {
    }

    /** stringResource(id). */
    public static String h(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
