// Stands in for timber.log.Timber.Tree under the shrunk name wb.b_2, as the forest (Hg.a_2.a) that
// hands each call on to the planted trees. d is Tree.d(message, args).
package wb;

import timber.log.Timber;

public class b_2 {
    /** Tree.d(message, args): logs at debug level through Timber's planted trees. */
    public void d(String message, Object... args) {
        Timber.d(message, args);
    }
}
