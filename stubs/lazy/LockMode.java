// Stands in for kotlin.LazyThreadSafetyMode under its shrunk name.
package lazy;

import kotlin.LazyThreadSafetyMode;

public final class LockMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LockMode() {
    }
}
