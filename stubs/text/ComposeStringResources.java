// Stands in for a shrunk helper of the generated toString methods (appends a boolean and the
// closing suffix).
package text;

public final class ComposeStringResources {
    private ComposeStringResources() {
    }

    public static String finish(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
