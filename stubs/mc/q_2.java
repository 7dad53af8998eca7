// Stands in for Compose UI's string resource functions under the shrunk name mc.q_2 (also named
// app.map4.q_2, which extends this class).
package mc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public class q_2 {

    protected q_2() {
    }

    /** stringArrayResource(id). */
    public static String[] g(int id, Composer composer) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }

    /** stringResource(id). */
    public static String h(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String i(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
