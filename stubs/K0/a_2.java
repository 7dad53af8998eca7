// Stands in for Compose UI's modifier functions under the shrunk name K0.a_2: composed modifiers
// and their materializing in a composition, handed on to the library's own functions.
package K0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {

    /** AbsoluteAlignment.TopLeft and TopRight (a selection handle's reference points). */
    public static final androidx.compose.ui.Alignment a = androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft(), b = androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight();

    private a_2() {
    }

    /** Modifier.composed: [factory] makes the modifier when the chain is materialized. */
    public static Modifier b(Modifier modifier,
                             Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** materializeModifier: the chain with its composed parts made in this composition. */
    public static Modifier d(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
