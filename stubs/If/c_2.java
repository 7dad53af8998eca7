// Stands in for kotlin.jvm.functions.Function1 under the shrunk name If.c_2; the same thing as
// functions.Function1, which it extends, so a hub casting to either takes it.
package If;

public interface c_2 extends functions.Function1 {
}
