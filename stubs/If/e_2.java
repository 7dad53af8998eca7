// Stands in for kotlin.jvm.functions.Function2 under the shrunk name If.e_2.
package If;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
