/*
 * Draws one of two fixed drawables as a two-argument Compose lambda. The shared instance's kind
 * picks the drawable: first (kind 0) uses ic_ready_compass, and second, or any other kind, uses
 * ic_lock_close.
 */
package app.maneuver.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.u1_2;

import wf.z_2;

import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public static final IconLambda first = new IconLambda(0);
    public static final IconLambda second = new IconLambda(1);
    public final int kind;

    public IconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Number number = (Number) changed;
        switch (i2) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skips only when the composer is skipping and changed & 11 equals 2, meaning bit
                // 1 is set and bits 0 and 3 are clear. For example, changed 2 can skip, but
                // changed 3 always draws because 3 & 11 = 3.
                if ((number.intValue() & 11) != 2 || !composer2.getSkipping()) {
                    u1_2.a(z_2.o(R.drawable.ic_ready_compass, 0, composer2), null, null, 0L, composer2, 56, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composer;
                if ((number.intValue() & 11) != 2 || !composer3.getSkipping()) {
                    u1_2.a(z_2.o(R.drawable.ic_lock_close, 0, composer3), null, null, 0L, composer3, 56, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
