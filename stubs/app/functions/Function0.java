// Stands in for kotlin.jvm.functions.Function0 under the shrunk name app.functions.Function0.
package app.functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
