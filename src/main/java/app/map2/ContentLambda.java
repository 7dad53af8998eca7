/*
 * Stateless composable body, shared through INSTANCE, that draws the default map style with every
 * optional argument null after reading the color palette from ThemeProvider.localColorPalette.
 */
package app.map2;

import app.connection.state.ColorPalette;
import app.connection.state.ThemeProvider;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.map.compose2.MapUiUtils;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // nothing changed and the composer may skip this group
        if ((((Number) changed).intValue() & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ColorPalette colors = (ColorPalette) composer2.consume(ThemeProvider.localColorPalette);
            // Throws NullPointerException before drawing if the palette consumed is null.
            colors.getClass();
            MapUiUtils.DefaultMapStyle(null, null, null, null, null, null, composer2, 0, 0x3f);
        }
        return Unit.INSTANCE;
    }
}
