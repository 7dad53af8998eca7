/*
 * Flow collector that runs an optional callback for each value it receives: kind 0 expects
 * MapLoaded events and any other kind expects StyleLoaded events. A value of the other type fails
 * its cast with ClassCastException. A null callback means events are consumed without effect, and
 * each call returns Unit.
 */
package app.map2;

import app.common.Continuation2;
import app.core.Unit;
import app.coroutines.flow.FlowCollector2;
import app.functions.Function0;
import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.StyleLoaded;

public final class StyleLoadedCallback implements FlowCollector2 {
    public final int kind;
    public final Function0 callback;

    public StyleLoadedCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value, Continuation2 continuation) {
        switch (kind) {
            case 0:
                MapLoaded it = (MapLoaded) value;
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;

            default:
                StyleLoaded it2 = (StyleLoaded) value;
                Function0 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
