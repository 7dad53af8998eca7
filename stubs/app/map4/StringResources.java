// Stands in for Compose UI's stringResource under the invented name app.map4.StringResources
// (string, stringResource): the same as mc.q_2.h.
package app.map4;

import androidx.compose.runtime.Composer;

public final class StringResources {

    private StringResources() {
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return mc.q_2.h(id, composer);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return mc.q_2.h(id, composer);
    }
}
