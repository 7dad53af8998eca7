/*
 * Suspend lambda that fits the map camera to a list of features. The CameraState, feature list and
 * EdgeInsets are fixed at construction. invoke makes a new instance through create and runs
 * invokeSuspend at once, which hands the three values to LatLngUtils.fitToLocations with false. It
 * then returns Unit without suspending.
 */
package app.map2;

import app.camera.CameraState;
import app.common.Continuation2;
import app.core.Unit;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import app.mapping.MapperKt;
import com.mapbox.maps.EdgeInsets;
import java.util.List;

public final class ApplyInsetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraState store;
    public final List features;
    public final EdgeInsets insets;

    public ApplyInsetsCoroutine(CameraState cameraState, List list, EdgeInsets edgeInsets, Continuation2 continuation2) {
        super(2, continuation2);
        this.store = cameraState;
        this.features = list;
        this.insets = edgeInsets;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The first argument is ignored. Each run gets a new instance that shares the same store,
        // list and insets, not copies of them.
        return new ApplyInsetsCoroutine(this.store, this.features, this.insets, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ApplyInsetsCoroutine coroutine = (ApplyInsetsCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        PaddingValues padding = RoutePanelKt.getContentPadding();
        LatLngUtils.INSTANCE.fitToLocations(this.store, this.features, this.insets, false);
        return Unit.INSTANCE;
    }
}
