/*
 * A no-argument callback that passes one fixed NavTarget, chosen by the index given at
 * construction, to NavigationViewModel.handleAction, and then returns Unit.
 */
package app.navigation2;

import If.Function0;
import vf.Unit;

public final class NavigateAction implements Function0 {
	public final int index;
	public final NavigationViewModel navigator;

	public NavigateAction(NavigationViewModel navigationViewModel, int index) {
		this.index = index;
		this.navigator = navigationViewModel;
	}

@Override 	public final Object invoke() {
		NavTarget target;
        // Index 0 maps to eighth, 1 to first, 2 to sixth, 3 to fifth and 4 to fourth. Any other
        // index, negatives included, maps to seventh, and second and third are never passed from
        // here.
        switch (this.index) {
            case 0:
				target = NavTarget.eighth;
                this.navigator.handleAction(target);
                break;
            case 1:
				target = NavTarget.first;
                this.navigator.handleAction(target);
                break;
            case 2:
				target = NavTarget.sixth;
                this.navigator.handleAction(target);
                break;
            case 3:
				target = NavTarget.fifth;
                this.navigator.handleAction(target);
                break;
            case 4:
				target = NavTarget.fourth;
                this.navigator.handleAction(target);
                break;
            default:
				target = NavTarget.seventh;
                this.navigator.handleAction(target);
        }
        return Unit.INSTANCE;
    }
}
