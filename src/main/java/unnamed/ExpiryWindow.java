package unnamed;

public abstract class ExpiryWindow {
    /**
     * Fixed at first class load, it does not move forward while the process runs.
     */
    public static final long CUTOFF_MILLIS;

    // Current time minus 24 hours, taken when the class is loaded.
    static {
        long currentTimeMillis = System.currentTimeMillis();
        int durationField = Sf.a_2.d;
        CUTOFF_MILLIS = currentTimeMillis - Sf.a_2.d(C.e_2.d0(24, Sf.c_2.HOURS));
    }
}
