/*
 * Holds two static ByteOperation lists. The single-entry list and the two-entry list start with
 * the same operation; the longer list then adds one more.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import lists.ListFactory;

import java.util.List;

public abstract class ServiceFilters {
    public static final List singleFilter = ListFactory.singletonListOf(new ByteOperation((byte)0xff, 3, 0));

    public static final List filters = CollectionsKt.listOf(new ByteOperation((byte)0xff, 3, 0),
                    new ByteOperation((byte)0xff, 4, 8));
}
