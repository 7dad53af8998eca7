/*
 * Holds a mutable Boolean state flow named connected that starts at false.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectionFlag
{
    public final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
