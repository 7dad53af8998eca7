// Stands in for kotlin.jvm.functions.Function2 under the shrunk name If.e_2.
package If;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
