// Stands in for kotlin.jvm.functions.Function1 under the shrunk name functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
