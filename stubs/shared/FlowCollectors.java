// Stands in for the Kotlin standard library's listOf(vararg) (CollectionsKt.listOf) under the
// shrunk name shared.FlowCollectors; it hands on to the real function.
package shared;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FlowCollectors {
    private FlowCollectors() {
    }

    @SuppressWarnings("rawtypes")
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
