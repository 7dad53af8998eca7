// Stands in for kotlin.jvm.functions.Function1 under the shrunk name If.c_2.
package If;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
