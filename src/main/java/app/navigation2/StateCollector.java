/*
 * Receives values from flows and writes them into a NavigationViewModel. The index given at
 * construction decides how each value is cast: 0 expects a Boolean, 1 a RouteEventData, 2 a
 * Location, and any other index an Announcement. A value of another type throws
 * ClassCastException, and a null Boolean fails on unboxing. Every branch writes its target through
 * a compare-and-set retry loop and returns Unit without suspending.
 */
package app.navigation2;

import Wf.FlowCollector;
import announcement.Announcement;
import com.mapbox.common.location.Location;
import java.util.ArrayList;
import route.RouteEventData;
import vf.Unit;
import app.common.Continuation;

public final class StateCollector implements FlowCollector {
	public final int index;
	public final NavigationViewModel viewModel;

	public StateCollector(NavigationViewModel navigationViewModel, int index) {
		this.index = index;
		this.viewModel = navigationViewModel;
	}

@Override 	public final Object emit(Object value, Continuation continuation) {
		NavigationViewModel viewModel;
        boolean flag;
        switch (this.index) {
            case 0:
                flag = ((Boolean)value).booleanValue();
                viewModel = this.viewModel;
                viewModel.isRouteLoaded = flag;

                // If another writer replaces mutableState between the read and compareAndSet, the
                // swap fails and the copy is rebuilt from the newer state, so that writer's fields
                // survive.
                while (true) {
                    Object it = viewModel.mutableState.getValue();
                    NavigationState it$iv = (NavigationState)it;
                    Object newValue = NavigationState.copy$default(it$iv, null, false, flag, null, null, 55);
                    if (viewModel.mutableState.compareAndSet((NavigationState)it, (NavigationState)newValue)) {
                        break;
                    }
                }

                return Unit.INSTANCE;
            case 1:
                RouteEventData signal = (RouteEventData)value;
                // routes is assigned before the signal is published below.
                ArrayList routePoints = Kf.b_2.B(signal.routes);
                viewModel = this.viewModel;
                viewModel.routes = routePoints;

                while (true) {
                    Object it$iv = viewModel.mutableSignal.getValue();
                    // The old value is read only so compareAndSet can succeed; the signal replaces
                    // it whatever it was.
                    if (viewModel.mutableSignal.compareAndSet(it$iv, signal)) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                Location location = (Location)value;
                viewModel = this.viewModel;

                // Same retry loop as index 0, here carrying the location into a copy of the
                // current state.
                while (true) {
                    Object it = viewModel.mutableState.getValue();
                    NavigationState it$iv = (NavigationState)it;
                    Object newValue = NavigationState.copy$default(it$iv, null, false, false, location, null, 47);
                    if (viewModel.mutableState.compareAndSet((NavigationState)it, (NavigationState)newValue)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                Announcement announcement = (Announcement)value;
                viewModel = this.viewModel;

                Object it$iv;
                // The do-while form retries until the announcement replaces whatever value was
                // current.
                do {
                    it$iv = viewModel.mutableAnnouncement.getValue();
                } while (!viewModel.mutableAnnouncement.compareAndSet(it$iv, announcement));

                return Unit.INSTANCE;
        }
    }
}
