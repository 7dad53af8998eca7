/*
 * Forwards a Quantity to one of four label functions in app.tasks.ComposeHelpers, as a
 * two-argument Compose lambda. kind 0 calls showTertiaryLabel, 1 calls showAlternateLabel, 2 calls
 * showSecondaryLabel and any other value calls showResourceLabel. Each call gets host, the
 * composer and d_2.d0(flags | 1).
 */
package app.trip2;

import model.Quantity;

import app.tasks.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.d_2;
import androidx.compose.runtime.Composer;

public final class RenderLambda implements Function2 {
    public final int kind;
    public final Quantity host;
    public final int flags;

    /**
     * The parameter order differs from the field order: the first int becomes flags and the second
     * becomes kind. So new RenderLambda(q, 6, 2) calls showSecondaryLabel with d_2.d0(7).
     */
    public RenderLambda(Quantity altitude, int i, int i2) {
        this.kind = i2;
        this.host = altitude;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Quantity altitude = this.host;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedInstance$runtime_release = d_2.d0(this.flags | 1);
                ComposeHelpers.showTertiaryLabel(altitude, composer, changedInstance$runtime_release);
                return Unit.INSTANCE;
            case 1:
                int changedInstance$runtime_release2 = d_2.d0(this.flags | 1);
                ComposeHelpers.showAlternateLabel(altitude, composer, changedInstance$runtime_release2);
                return Unit.INSTANCE;
            case 2:
                int changedInstance$runtime_release3 = d_2.d0(this.flags | 1);
                ComposeHelpers.showSecondaryLabel(altitude, composer, changedInstance$runtime_release3);
                return Unit.INSTANCE;
            default:
                int changedInstance$runtime_release4 = d_2.d0(this.flags | 1);
                ComposeHelpers.showResourceLabel(altitude, composer, changedInstance$runtime_release4);
                return Unit.INSTANCE;
        }
    }
}
