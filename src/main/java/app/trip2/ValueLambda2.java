/*
 * Forwards a long value to one of three Compose functions chosen by kind. 0 calls
 * ComposeScreensKt.showDurationText, 1 calls app.route.ui.ComposeHelpers.DurationText and any
 * other value calls Dot. Each call gets the composer and d_2.d0(flags | 1).
 */
package app.trip2;

import app.route.ui.ComposeHelpers;

import app.ui.ComposeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.d_2;
import androidx.compose.runtime.Composer;

public final class ValueLambda2 implements Function2 {
    public final int kind;
    public final long value;
    public final int flags;

    /**
     * flags comes first and kind second. For example, new ValueLambda2(4, 1, j) calls DurationText
     * with d_2.d0(5).
     */
    public ValueLambda2(int i, int i2, long j) {
        this.kind = i2;
        this.value = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        long j = this.value;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer. The cast here, or the unboxing in each case, throws
        // otherwise, and the unboxed value is discarded.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                ((Number) num).intValue();
                int changedInstance$runtime_release = d_2.d0(this.flags | 1);
                ComposeScreensKt.showDurationText(j, composer, changedInstance$runtime_release);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int changedInstance$runtime_release2 = d_2.d0(this.flags | 1);
                ComposeHelpers.DurationText(j, composer, changedInstance$runtime_release2);
                return Unit.INSTANCE;
            default:
                ((Number) num).intValue();
                int changedInstance$runtime_release3 = d_2.d0(this.flags | 1);
                ComposeHelpers.Dot(j, composer, changedInstance$runtime_release3);
                return Unit.INSTANCE;
        }
    }
}
