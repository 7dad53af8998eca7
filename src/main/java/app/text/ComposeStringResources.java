package app.text;

/**
 * Shared steps of the generated toString and hashCode methods.
 */
public final class ComposeStringResources {
    private ComposeStringResources() {
    }

    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        return appendLong(value, suffix, builder);
    }

    /** One step of a data class hash: (hash + value.hashCode()) * multiplier. */
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
