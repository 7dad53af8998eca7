package hashing;

/** Hash helpers for the vehicle SDK's value types. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds a double's hash to hash, then multiplies by multiplier: one step of a field-by-field hash. */
    public static int combineDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
