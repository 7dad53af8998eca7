/*
 * Zero-argument callback bound to a view model and a fixed index. Each call turns that index into
 * one DashboardEvent constant, passes it to the view model's onEvent, and then returns Unit.
 */
package app.dashboard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectEventAction implements If.a_2 {
    public final int index;
    public final DashboardViewModel $dispatcher;

    public SelectEventAction(DashboardViewModel viewModel, int index) {
        this.index = index;
        this.$dispatcher = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 5 map in order to EVENT_6, EVENT_5, EVENT_7, EVENT_8, EVENT_2 and EVENT_1.
        // Any other value, negatives included, falls through to EVENT_3, and EVENT_4 is never sent
        // from here. For example, index 2 sends EVENT_7.
        switch (this.index) {
            case 0:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_6);
                break;
            case 1:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_5);
                break;
            case 2:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_7);
                break;
            case 3:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_8);
                break;
            case 4:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_2);
                break;
            case 5:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_1);
                break;
            default:
                this.$dispatcher.onEvent(DashboardEvent.EVENT_3);
                break;
        }
        return Unit.INSTANCE;
    }
}
