/*
 * One Function2 class with two behaviours chosen by kind. content (0) draws showBitmapWithAction
 * with an empty string and RouteProvider(10), or skips when the composer allows it. preview (1)
 * returns the WindowInsets from b0.f_2.c, obtained inside a replace group, instead of Unit.
 */
package app.ui.theme;

import app.route.serialization.RouteProvider;
import app.ui.ComposeScreensKt;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemeLambda
        implements Function2 {

    public static final ThemeLambda content = new ThemeLambda(0);

    public static final ThemeLambda preview = new ThemeLambda(1);

    public final int kind;

    public ThemeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer;
        switch (kind) {
            case 0: {
                composer = (Composer) composerArg;
                // Mask 11 keeps bits 0, 1 and 3; a result of exactly 2 allows a skip. For example,
                // changed 6 gives 6 & 11 = 2, so the group is skipped if the composer is skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeScreensKt.showBitmapWithAction(null, "",
                            new RouteProvider(10), composer, 438);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 1 and any other kind value except 0.
            default:
                composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // c() is called between startReplaceGroup and endReplaceGroup; keep the two calls paired around it.
                composer.startReplaceGroup(-991509956);
                WindowInsets task = b0.f_2.c();
                composer.endReplaceGroup();
                // This branch returns the insets object, whereas kind 0 returns Unit.
                return task;
        }
    }
}
