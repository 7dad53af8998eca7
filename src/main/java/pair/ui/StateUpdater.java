/*
 * Handles values pushed through h by updating PairScanViewModel.uiState in a loop. Each pass
 * copies a fresh getValue and retries until uiState.l returns true. kind 0 takes a Boolean that
 * sets hasPendingNavigation, kind 1 takes a Boolean that may start a scan, and any other kind
 * takes a List.
 */
package pair.ui;

import Wf.j_2;
import Wf.y0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateUpdater implements j_2 {
    public final int kind;
    public final PairScanViewModel owner;

    public StateUpdater(PairScanViewModel pairScanViewModel, int i) {
        this.kind = i;
        this.owner = pairScanViewModel;
    }

    @Override
    public final Object h(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                PairScanViewModel pairScanViewModel = this.owner;
                pairScanViewModel.hasPendingNavigation = zBooleanValue;
                y0_2 stateFlow;
                do {
                    stateFlow = pairScanViewModel.uiState;
                    obj2 = stateFlow.getValue();
                } while (!stateFlow.l(obj2, PairScanState.copy$default((PairScanState) obj2, false, null, false, false, !pairScanViewModel.hasPendingNavigation, 15)));
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                PairScanViewModel pairScanViewModel2 = this.owner;
                y0_2 stateFlow2 = pairScanViewModel2.uiState;
                while (true) {
                    Object obj3 = stateFlow2.getValue();
                    // Mask 23 (10111 in binary) leaves bit 3 clear, so only the fourth field is
                    // replaced, by the negated Boolean.
                    if (stateFlow2.l(obj3, PairScanState.copy$default((PairScanState) obj3, false, null, false, !zBooleanValue2, false, 23))) {
                        break;
                    }
                }
                // startScan runs only after the state loop succeeds, and only when the value is
                // true and hasPendingNavigation is already true.
                if (zBooleanValue2 && pairScanViewModel2.hasPendingNavigation) {
                    pairScanViewModel2.startScan();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                y0_2 stateFlow3 = this.owner.uiState;
                while (true) {
                    Object obj4 = stateFlow3.getValue();
                    // Mask 29 (11101 in binary) leaves bit 1 clear, so only the second field is
                    // replaced, by the incoming list.
                    if (stateFlow3.l(obj4, PairScanState.copy$default((PairScanState) obj4, false, list, false, false, false, 29))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
