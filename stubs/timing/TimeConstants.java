// Stands in for the shrunk name of the static field read to start kotlin.time.Duration's class
// before durations are built; holds no state.
package timing;

public final class TimeConstants {
    public static final int value = 0;

    private TimeConstants() {
    }
}
