// Stands in for functions of kotlin.collections.CollectionsKt under the shrunk name wf.m_2 (listOf,
// lastIndex, throwIndexOverflow); each hands on to the real function.
package wf;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** listOf(elements). */
    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** list.lastIndex. */
    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The index overflow of forEachIndexed and its kin. */
    public static void G() {
        CollectionsKt.throwIndexOverflow();
    }
}
