/*
 * Suspend lambda that marks a view as visible once the camera state has finished loading. invoke
 * builds a fresh instance through create, which keeps the same CameraState and visibility state
 * and ignores the scope. It then runs invokeSuspend right away and returns Unit.
 */
package app.map2;

import app.camera.CameraState;
import app.common.Continuation2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import app.mapping.MapperKt;
import app.runtime.MutableState2;
import app.state.LoadState;
import app.state.LoadedState;

public final class StyleCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraState state;
    public final MutableState2 visible;

    public StyleCheckCoroutine(CameraState state, MutableState2 visible, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StyleCheckCoroutine(this.state, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException.
        StyleCheckCoroutine coroutine = (StyleCheckCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        // Only a LoadedState turns visible on. Any other state leaves it as it was, so this never
        // sets it back to false.
        if (((LoadState) this.state.loadState.getValue()) instanceof LoadedState) {
            PaddingValues padding = RoutePanelKt.getContentPadding();
            this.visible.setValue(Boolean.TRUE);
        }
        return unit;
    }
}
