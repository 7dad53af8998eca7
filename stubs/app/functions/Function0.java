// Stands in for kotlin.jvm.functions.Function0 under the shrunk name app.functions.Function0.
package app.functions;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
