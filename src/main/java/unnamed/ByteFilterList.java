/*
 * Exposes one shared static list holding two boxed byte values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ByteFilterList {
    public static final List filters = CollectionsKt.listOf((byte) 0xfc, (byte) 0xfc);
}
