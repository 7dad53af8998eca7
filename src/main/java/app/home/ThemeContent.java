/*
 * Stateless composable lambda, shared through INSTANCE, that draws an icon from
 * PainterResources.painter() unless the composer can skip this group.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import lang.Unit;
import material.VersionResult;
import androidx.compose.runtime.Composer;
import shared.PainterResources;

public final class ThemeContent implements Function2<Object, Object, Object> {

    public static final ThemeContent INSTANCE;

    @Override
    public final Object invoke(Object composer, Object changed) {

            // Skips the content when nothing changed since the last composition.
            if ((((Number)changed).intValue() & 0xb) == 2 && ((Composer)composer).getSkipping()) {
                ((Composer)composer).skipCurrentGroup();
            } else {
                VersionResult.Icon(PainterResources.painter(), null, null, 0L, (Composer)composer, 48, 12);
            }
        // Returns Unit on both paths because the Function2 contract needs a result.
        return Unit.INSTANCE;
    }

    static {

        INSTANCE = new ThemeContent();
    }
}
