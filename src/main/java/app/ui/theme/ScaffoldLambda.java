/*
 * Four-argument composable lambda that unboxes a width and a height and draws showSpacedRow. It
 * first merges Compose change bits, so the draw can be skipped when nothing has changed.
 */
package app.ui.theme;

import If.g_2;
import app.ui.ComposeScreensKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScaffoldLambda
        implements g_2 {

    public static final ScaffoldLambda instance = new ScaffoldLambda();

    @Override
    public final Object k(Object widthArg, Object heightArg, Object composerArg, Object changedArg) {
        int width = ((Number) widthArg).intValue();
        int height = ((Number) heightArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int i = intValue;
        // 14 masks the width slot. When the caller left that slot empty, the composer is asked
        // whether width changed and the answer is recorded: 4 for changed, 2 for same.
        if ((intValue & 14) == 0) {
            i |= composer.changed(width) ? 4 : 2;
        }
        if ((intValue & 112) == 0) {
            i |= composer.changed(height) ? 32 : 16;
        }
        // Both values unchanged gives bits 2 and 16, so a skip also needs bit 128 from the caller.
        // For example, changedArg 128 with neither value changed gives i = 146, and the call is
        // skipped if the composer allows it.
        if ((i & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Masking with 126 passes on only bits 1 to 6, which are the two value slots.
            ComposeScreensKt.showSpacedRow(width, height, composer, i & 126);
        }
        return Unit.INSTANCE;
    }
}
