// Stands in for Material 3's LocalColorScheme (u0.W_2.a, the library's own composition local)
// and its colour-token lookup (u0.W_2.c) under their shrunk names; both are internal to
// Material 3, so they are reached through their compiled accessors.
package u0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class W_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private W_2() {
    }

    /**
     * The scheme's colour for a colour token, as a packed Long. Compiled code numbers the tokens
     * from 1 in their declared order (0 stands for none).
     */
    public static long c(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
