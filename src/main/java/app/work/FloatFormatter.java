package app.work;

/**
 * Shared string-building steps of the generated toString methods: appends a double and the
 * closing suffix, and returns the text.
 */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String appendDouble(double value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Runs each statement in order on the database. */
    public static void executeStatements(androidx.sqlite.db.SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    public static String format(double value, String suffix, StringBuilder builder) {
        return appendDouble(value, suffix, builder);
    }

    public static String formatValue(double value, String suffix, StringBuilder builder) {
        return appendDouble(value, suffix, builder);
    }

    /** A builder that starts with the given text (as `StringBuilder(text)`). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
