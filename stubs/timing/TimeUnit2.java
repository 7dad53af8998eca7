// Stands in for the shrunk name of kotlin.time.DurationUnit's constants.
package timing;

import kotlin.time.DurationUnit;

public final class TimeUnit2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private TimeUnit2() {
    }
}
