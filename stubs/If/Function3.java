// Stands in for kotlin.jvm.functions.Function3 under the shrunk name If.Function3.
package If;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
