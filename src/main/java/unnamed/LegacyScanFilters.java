/*
 * Holds a single-element list of one ByteOperation, built at class load.
 */
package unnamed;

import java.util.List;
import lists.ListFactory;

public abstract class LegacyScanFilters
{
    public static final List FILTERS = ListFactory.singletonListOf(new ByteOperation((byte) -1, 6, 0));
}
