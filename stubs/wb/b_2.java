// Stands in for timber.log.Timber.Tree under the shrunk name wb.b_2, as the forest (Hg.a_2.a) that
// hands each call on to the planted trees. d is Tree.d(message, args).
package wb;

import timber.log.Timber;

public class b_2 {
    /** Tree.d(message, args): logs at debug level through Timber's planted trees. */
    public void d(String message, Object... args) {
        Timber.d(message, args);
    }

    /**
     * A no-argument log through the planted trees, as ClearUserDataAction calls it on a 401 at
     * logout. A reading: no file shows its level or message, so it logs a warning with no message.
     */
    public void s() {
        Timber.w((String) null);
    }

    /**
     * A debug log through the planted trees, as SettingsViewModel.handleAction calls it for each
     * action (the action's text is made and left unused). A reading: the call gives no message, so
     * it logs none.
     */
    public static void q(Object... args) {
        Timber.d((String) null, args);
    }
}
