// Stands in for kotlin.jvm.functions.Function4 under the shrunk name If.Function4.
package If;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
