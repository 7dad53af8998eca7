/*
 * Zero-argument callback that sends one fixed event to RouteSelectViewModel.handleEvent, chosen by
 * the action code given at construction, and then returns Unit.
 */
package app.map.route2;

import vf.A_2;

public final class RouteAction implements If.a_2 {

    public final int action;

    public final RouteSelectViewModel viewModel;

    public RouteAction(RouteSelectViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final RouteSelectViewModel model = this.viewModel;
        // Codes map as 0 to Default, 1 to Alternate, 2 to Dark, 3 to Compact and 4 to HomeTab;
        // note that 2 maps to Dark, not Compact.
        switch (this.action) {
            case 0:
                NavTabs event = NavTabs.Default;
                model.handleEvent(event);
                return A_2.a;
            case 1:
                model.handleEvent(NavTabs.Alternate);
                return A_2.a;
            case 2:
                model.handleEvent(NavTabs.Dark);
                return A_2.a;
            case 3:
                model.handleEvent(NavTabs.Compact);
                return A_2.a;
            case 4:
                model.handleEvent(HomeTab.INSTANCE);
                return A_2.a;
            // Any other code, including negative ones, sends NavTabs.Light.
            default:
                model.handleEvent(NavTabs.Light);
                return A_2.a;
        }
    }
}
