/*
 * Fixed at class load as the current time in millis minus Sf.a_2.d of a 30-day duration.
 */
package unnamed;

import time.DurationUtils;

public abstract class TimeConstants
{
    public static final long START_TIME;

    static {
        long dur = DurationUtils.toDuration(30, Sf.c_2.DAYS);
        START_TIME = System.currentTimeMillis() - Sf.a_2.d(dur);
    }
}
