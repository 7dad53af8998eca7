/*
 * Passes values from a flow into the use case held by a MapCamera, one double at a time. kind
 * picks how each emitted value is read. With 0 the value is read as a Number. With any other kind
 * it is read as a Location, and its horizontal accuracy is used. Nothing is passed on while the
 * camera's useCase is null.
 */
package app.flow2;

import com.mapbox.common.location.Location;

import continuations.Continuation2;
import kotlin.Unit;
import flows.FlowCollector2;

public final class AccuracyCallback implements FlowCollector2 {

    public final int kind;
    public final MapCamera target;

    public AccuracyCallback(MapCamera mapCamera, int i) {
        this.kind = i;
        this.target = mapCamera;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        MapCamera mapCamera = this.target;
        // Only 0 is a separate case, so a kind of 1 or 7 both fall to the Location branch.
        switch (this.kind) {
            case 0:
                double doubleValue = ((Number) value).doubleValue();
                mapCamera.getClass();
                GetServiceCharacteristicUseCase getServiceCharacteristicUseCase = mapCamera.useCase;
                if (getServiceCharacteristicUseCase != null) {
                    // A single reading becomes a one-element array; for example, 12.5 is sent as
                    // {12.5}.
                    GetServiceCharacteristicUseCase.setValues$default(getServiceCharacteristicUseCase, new double[]{doubleValue}, null, false, 4);
                }
                return unit;
            default:
                Double horizontalAccuracy = ((Location) value).getHorizontalAccuracy();
                // A Location without horizontal accuracy is skipped, and setValues is not called
                // for it.
                if (horizontalAccuracy != null) {
                    double doubleValue2 = horizontalAccuracy.doubleValue();
                    mapCamera.getClass();
                    GetServiceCharacteristicUseCase getServiceCharacteristicUseCase2 = mapCamera.useCase;
                    if (getServiceCharacteristicUseCase2 != null) {
                        getServiceCharacteristicUseCase2.setValues(new double[]{doubleValue2}, null);
                    }
                }
                return unit;
        }
    }
}
