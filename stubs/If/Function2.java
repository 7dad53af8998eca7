// Stands in for kotlin.jvm.functions.Function2 under the shrunk name If.Function2.
package If;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
