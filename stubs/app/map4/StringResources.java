// Stands in for Compose UI's stringResource under the invented name app.map4.StringResources
// (string, stringResource): the same as mc.q_2.h; and stringArrayResource and Text(item)
// (stringArrayResource, stringItem).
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

    /** stringArrayResource(id). */
    public static String[] stringArrayResource(int id, Composer composer) {
        return StringItemText.stringArray(id, composer);
    }

    /** Text(item). */
    public static void stringItem(String item, Composer composer, int changed) {
        StringItemText.stringItemText(item, composer, changed);
    }
}
