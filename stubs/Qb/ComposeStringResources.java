// Stands in for the shrunk name Qb.ComposeStringResources: the string step of generated toString
// methods that appends a long and a suffix; it hands on to app.text.ComposeStringResources.
package Qb;

public final class ComposeStringResources {
    private ComposeStringResources() {
    }

    public static String format(long value, String suffix, StringBuilder builder) {
        return app.text.ComposeStringResources.appendLong(value, suffix, builder);
    }
}
