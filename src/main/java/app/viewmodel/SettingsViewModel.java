/*
 * View model whose uiState holds a DashboardLockedState, starting as (false, false,
 * LockStatus.Unknown), and whose events channel is exposed as eventFlow. The constructor launches
 * SessionStateCollector and LockStatusCollector in the scope from Y_2.l. handleAction reacts to
 * two actions: stopped launches UnlockingTimer and LockStatusLoader, and started sets the first
 * state field to false. Any other action throws F2.r_2.
 */
package app.viewmodel;

import Tf.E_2;
import Wf.l0_2;
import Wf.y0_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.ViewModel;
import app.pairing.CmController;
import app.ui.host.MultiTypeHolder;
import app.tasks.TaggedHolder;

public final class SettingsViewModel
        extends ViewModel {

    public final TaggedHolder repository;
    public final CmController preferences;
    public final MultiTypeHolder navigator;

    public final y0_2 uiState;
    public final y0_2 uiStateFlow;
    public final Vf.f_2 events;
    public final Wf.d_2 eventFlow;

    public SettingsViewModel(TaggedHolder repository, CmController preferences,
                             MultiTypeHolder navigator) {
        this.repository = repository;
        this.preferences = preferences;
        this.navigator = navigator;

        this.uiState = l0_2.c(
                new DashboardLockedState(false, false, LockStatus.Unknown));
        // The same object as uiState, exposed under a second name.
        this.uiStateFlow = uiState;
        this.events = Qf.l_2.f(0, 0, 7);
        this.eventFlow = l0_2.y(events);

        E_2.B(Y_2.l(this), null, 0,
                new SessionStateCollector(this), 3);
        E_2.B(Y_2.l(this), null, 0,
                new LockStatusCollector(this), 3);
    }

    public final void handleAction(SettingsAction action) {
        wb.b_2 logger = Hg.a_2.a;
        // The string is built and then dropped, as is the empty argument array passed to q.
        action.toString();

        Object[] objArr = new Object[0];
        logger.getClass();
        wb.b_2.q(objArr);

        // UiAction does not override equals, so each match is by identity against the two
        // singletons.
        if (action.equals(UiAction.stopped)) {
            O2.a_2 scope = Y_2.l(this);
            // The two jobs are launched one after the other into the same scope and run
            // independently.
            E_2.B(scope, null, 0,
                    new UnlockingTimer(this), 3);
            E_2.B(scope, null, 0,
                    new LockStatusLoader(this), 3);
        } else if (action.equals(UiAction.started)) {
            y0_2 coroutineScopeHolder = uiState;
            // Retry until the state update is applied without a concurrent change.
            while (true) {
                Object current = coroutineScopeHolder.getValue();
                DashboardLockedState dashboardLockedState = DashboardLockedState.copy(
                        (DashboardLockedState) current, false, false, null, 6);
                // The loop exits only when l returns true; otherwise it reads the value again and
                // retries.
                if (coroutineScopeHolder.l(current, dashboardLockedState)) {
                    break;
                }
            }
        } else {
            throw new F2.r_2();
        }
    }
}
