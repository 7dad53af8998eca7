// Stands in for a library's one-time start-up with the application under the shrunk name
// util.DurationUtils (LocationService calls it before it builds its location client); no file
// names the library, so there is nothing to start here.
package util;

import android.content.Context;

public final class DurationUtils {
    private DurationUtils() {
    }

    public static void initialize(Context context) {
    }
}
