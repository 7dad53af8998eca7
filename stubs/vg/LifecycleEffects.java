// Stands in for the compiled call of lifecycle-runtime-compose's LifecycleEventEffect, for vg.d_2.s.
package vg;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleEffects {

    private LifecycleEffects() {
    }

    /** LifecycleEventEffect(event, onEvent = onEvent) with the composition's LifecycleOwner. */
    public static void eventEffect(Lifecycle.Event event, Function0<?> onEvent, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, null, () -> {
            onEvent.invoke();
            return Unit.INSTANCE;
        }, composer, changed & 0xe, 2);
    }
}
