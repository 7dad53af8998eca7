// Stands in for kotlin.Unit under the shrunk name lang.Unit: INSTANCE is the real Unit object.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
