// Stands in for the Mapbox location component's accuracy-radius animator under an invented name in
// app.flow2 (no Mapbox package is served): setValues animates the radius to the given targets; the
// stand-in keeps the last targets as the radius, with no animation to apply the options to.
// setValues$default is the compiled form with defaults (a set bit of the mask leaves that argument
// at its default).
package app.flow2;

import kotlin.jvm.functions.Function1;

public class GetServiceCharacteristicUseCase {
    public double[] values;

    public void setValues(double[] targets, Function1 options) {
        this.values = targets;
    }

    public static void setValues$default(GetServiceCharacteristicUseCase animator, double[] targets, Function1 options,
            boolean flag, int mask) {
        if ((mask & 2) != 0) {
            options = null;
        }
        animator.setValues(targets, options);
    }
}
