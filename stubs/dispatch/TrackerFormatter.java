// Stands in for a shrunk string-building helper (the pieces of a toString text: a value, then
// the text after it) that no registry serves under this name.
package dispatch;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.geojson.Point;

public final class TrackerFormatter {
    private TrackerFormatter() {}

    public static String format(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String format(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatValue(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String append(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendFloatField(float value, StringBuilder builder, String nextLabel) {
        builder.append(RecordUtils.fieldToString(value)).append(nextLabel);
    }

    public static void appendLongField(long value, String nextLabel, StringBuilder builder) {
        builder.append(RecordUtils.fieldToString(value)).append(nextLabel);
    }

    public static void appendPointField(Point value, StringBuilder builder, String nextLabel) {
        builder.append(RecordUtils.fieldToString(value)).append(nextLabel);
    }

    public static void appendStringField(String value, String nextLabel, StringBuilder builder) {
        builder.append(RecordUtils.fieldToString(value)).append(nextLabel);
    }

    public static String finishStringField(String value, String suffix, StringBuilder builder) {
        return builder.append(RecordUtils.fieldToString(value)).append(suffix).toString();
    }
}
