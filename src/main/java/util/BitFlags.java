package util;

/** Hashing helpers for the app's packed values. */
public final class BitFlags {

    private BitFlags() {
    }

    /** The hash of an int, the same as the boxed Integer's. */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
