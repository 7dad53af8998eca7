// Stands in for kotlin.jvm.functions.Function0 under the shrunk name If.a_2.
package If;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
