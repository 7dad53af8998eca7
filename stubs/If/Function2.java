// Stands in for kotlin.jvm.functions.Function2 under the shrunk name If.Function2.
package If;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
