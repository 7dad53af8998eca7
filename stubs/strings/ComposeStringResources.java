// Stands in for a shrunk helper of the generated toString methods (appends a boolean and the
// closing suffix).
package strings;

public final class ComposeStringResources {
    private ComposeStringResources() {
    }

    public static String appendBoolean(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValue(String suffix, StringBuilder builder, boolean value) {
        return appendBoolean(suffix, builder, value);
    }

    public static String formatBoolean(String suffix, StringBuilder builder, boolean value) {
        return appendBoolean(suffix, builder, value);
    }
}
