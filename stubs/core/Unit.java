// Stands in for kotlin.Unit under the shrunk name core.Unit: INSTANCE is the real Unit object.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
