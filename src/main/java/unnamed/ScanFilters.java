/*
 * Holds a list of four ByteOperation entries, built once at class load by wf.m_2.C.
 */
package unnamed;

import java.util.List;

public abstract class ScanFilters
{
    public static final List SCAN_FILTERS = wf.m_2.C(new ByteOperation[]{new ByteOperation((byte) -1, 0, 24), new ByteOperation((byte) -1, 1, 16), new ByteOperation((byte) -1, 2, 8), new ByteOperation((byte) -1, 3, 0)});
}
