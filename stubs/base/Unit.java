// Stands in for kotlin.Unit under the shrunk name base.Unit: INSTANCE is the real Unit object.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
