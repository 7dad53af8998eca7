// Stands in for kotlin.collections.EmptyList (internal to the standard library) under the name
// collections.EmptyList: INSTANCE is the standard library's own empty list (emptyList()).
package collections;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
