// Stands in for kotlinx.coroutines.Dispatchers.Default under the shrunk name builders.DispatcherHolder
// (the shared dispatcher a scan result is stored on, as HwAddressResolver stores its own).
package builders;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
