package app.collections;

import java.util.List;

/** List helpers that hand on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** An immutable list of the given elements, in order (kotlin's listOf(vararg)). */
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
