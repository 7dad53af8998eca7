// Stands in for kotlin.collections' listOf(vararg) under an invented name
// (collections.ListFactory): the real CollectionsKt.listOf makes the list.
package collections;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
