/*
 * Holds two static lists: two prefix byte values and two ByteOperation entries built from fixed
 * arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ManufacturerFilters {
    public static final List prefixes = CollectionsKt.listOf((byte) 0xf0, (byte) 0xdc);
    public static final List filters = CollectionsKt.listOf(new ByteOperation((byte)0xff, 2, 8), new ByteOperation((byte)0xff, 3, 0));
}
