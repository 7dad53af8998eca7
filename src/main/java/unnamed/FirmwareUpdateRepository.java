/*
 * Holds the firmware update state, which starts at UpdateFailed.INSTANCE; update overwrites it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FirmwareUpdateRepository
{
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(UpdateFailed.INSTANCE);

    public final void update(EventMarker newState) {
        while (true) {
            MutableStateFlow flow = this.state;
            Object value = flow.getValue();
            // Loops until the compare-and-set succeeds, so the new state replaces whatever value
            // was current.
            if (flow.compareAndSet(value, newState)) {
                return;
            }
        }
    }

}
