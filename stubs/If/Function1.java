// Stands in for kotlin.jvm.functions.Function1 under the shrunk name If.Function1.
package If;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
