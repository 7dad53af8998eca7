// Stands in for kotlin.Unit under the shrunk name vf.A_2: a is the real Unit object.
package vf;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
