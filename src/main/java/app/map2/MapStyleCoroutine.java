/*
 * Three-argument suspend lambda that asks a MapView for its style and hands it to a
 * StyleLoadedHandler of kind 2, together with the stored RouteProgress and state. invoke ignores
 * the scope and builds a new instance carrying the same progress and state. It sets that
 * instance's mapView from the second argument, runs invokeSuspend immediately and returns Unit.
 */
package app.map2;

import app.common.Continuation2;
import app.core.Unit;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function3;
import app.mapping.MapperKt;
import com.mapbox.navigation.base.trip.model.RouteProgress;
import app.runtime.MutableState2;
import com.mapbox.maps.MapView;

public final class MapStyleCoroutine extends SuspendLambda implements Function3 {
    /**
     * Null until invoke sets it on the new instance. invokeSuspend dereferences it, so it must
     * only run on an instance built by invoke.
     */
    public MapView mapView;
    public final RouteProgress viewModel;
    public final MutableState2 state;

    public MapStyleCoroutine(RouteProgress eventData, MutableState2 state, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = eventData;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object mapView, Object continuation) {
        MapView mapView2 = (MapView) mapView;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        MapStyleCoroutine coroutine = new MapStyleCoroutine(this.viewModel, this.state, continuation2);
        coroutine.mapView = mapView2;
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        this.mapView.getMapboxMap().getStyle(new StyleLoadedHandler(2, this.viewModel, this.state));
        return Unit.INSTANCE;
    }
}
