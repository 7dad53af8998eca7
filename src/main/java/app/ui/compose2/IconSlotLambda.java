/*
 * Composable icon slot whose kind picks the drawable. Kind 0 draws one painter resource, and any
 * other kind draws another. Both are tinted with the iconTint of the colours read from
 * LocalColorKey. PRIMARY and SECONDARY are the two shared instances, with kinds 0 and 1.
 */
package app.ui.compose2;

import theme.ColorWrapper;
import theme.LocalColorKey;
import theme.VersionResult;

import core.Unit;

import util.PainterResources;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconSlotLambda implements Function2<Object, Object, Object> {
    public static final IconSlotLambda PRIMARY = new IconSlotLambda(0);
    public static final IconSlotLambda SECONDARY = new IconSlotLambda(1);
    public final /* synthetic */ int kind;

    public IconSlotLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // Only 0 is matched explicitly, so any other kind, not just 1, takes the second drawable.
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the masked change bits equal 2 and the composer allows skipping, nothing
                // this slot uses has changed. The group is skipped instead of redrawn.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // consume reads the colours currently provided for LocalColorKey in this
                    // composition, so the tint follows whatever theme encloses the slot.
                    VersionResult.render(PainterResources.painterResource(2131230966, 0, composer), null, null, ((ColorWrapper) composer.consume(LocalColorKey.KEY)).iconTint, composer, 56, 4);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as the first branch, applied to the second drawable.
                if ((intValue2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VersionResult.render(PainterResources.painterResource(2131230888, 0, composer), null, null, ((ColorWrapper) composer.consume(LocalColorKey.KEY)).iconTint, composer, 56, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
