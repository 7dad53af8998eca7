// Stands in for kotlin.jvm.functions.Function4 under the shrunk name If.g_2, whose call the
// shrinker renamed k; invoke hands on to it, so the Compose runtime can call it as a Function4.
package If;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object k(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(p1, p2, p3, p4);
    }
}
