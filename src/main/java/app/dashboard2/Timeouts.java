package app.dashboard2;

import duration.DurationUtils;
import timing.TimeConstants;
import timing.TimeUnit2;

public abstract class Timeouts {
    public static final int NO_DELAY = 0;

    static {
        // Read only so that TimeConstants is initialised before the timeouts below
        int value = TimeConstants.value;
    }

    /**
     * Java runs static initialisers in textual order, so the block above must stay before these
     * fields.
     */
    public static final long SHORT_TIMEOUT = DurationUtils.toDuration(4, TimeUnit2.SECONDS);
    public static final long LONG_TIMEOUT = DurationUtils.toDuration(8, TimeUnit2.SECONDS);
}
