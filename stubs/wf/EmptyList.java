// Stands in for kotlin.collections.EmptyList under the shrunk name wf.EmptyList: INSTANCE is the
// real empty list.
package wf;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
