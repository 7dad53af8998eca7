// Stands in for kotlin.Unit under the shrunk name vf.Unit: INSTANCE is the real Unit object.
package vf;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
