// Stands in for kotlin.jvm.functions.Function0 under the shrunk name If.Function0.
package If;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
