/*
 * Function2 that calls showSpacedRow again with the width, height and flags captured at
 * construction. It uses the composer it is given and ignores the changed value.
 */
package app.ui.theme;

import app.ui.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker
        implements Function2 {

    public final int width;
    public final int height;
    public final int flags;

    public ComposableInvoker(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        ((Integer) changed).intValue();

        // OR-ing with 1 forces the lowest bit on before y0.d_2.d0 receives the value; for example,
        // flags 6 becomes 7.
        int i = flags | 1;
        ComposeScreensKt.showSpacedRow(width, height, composer,
                y0.d_2.d0(i));

        return Unit.INSTANCE;
    }
}
