// Stands in for kotlin.jvm.functions.Function3 under the shrunk name If.g_2.
package If;

public interface g_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
