// Stands in for a shrunk helper of the generated toString methods (appends an int and the
// closing suffix).
package dispatch;

public final class TrackerFormatter {
    private TrackerFormatter() {
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String formatValue(StringBuilder builder, int value, String suffix) {
        return appendInt(builder, value, suffix);
    }
}
