// Stands in for kotlin.jvm.functions.Function3 under the shrunk name If.Function3.
package If;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
