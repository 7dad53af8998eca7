// Stands in for kotlin.jvm.functions.Function4 under the shrunk name If.Function4.
package If;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
