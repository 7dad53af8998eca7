// Stands in for kotlin.Unit under the shrunk name app.core.Unit: INSTANCE is the real Unit object.
package app.core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
