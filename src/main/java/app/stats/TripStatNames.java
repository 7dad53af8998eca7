package app.stats;

/**
 * Stores the names of trip statistics.
 */
public abstract class TripStatNames {
    /**
     * Four statistic names, kept in alphabetical order.
     */
    public static final String[] NAMES = { "avgSpeed", "distance", "duration", "maxSpeed" };
}
