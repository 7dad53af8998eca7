/*
 * Composable body for a section card, in two variants chosen by kind. Kind 0 uses one string
 * resource and any other kind uses another. Both render the card through
 * ScreenRenderer.renderSectionCard with the stored click handler and modifier, passing null or
 * false for the remaining options. When the change bits allow it, the composer skips the group
 * instead.
 */
package app.ui3;

import app.core.Unit;
import app.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.map4.StringResources;
import androidx.compose.runtime.Composer;
import app.ui.modifier.Modifier;
import app.ui10.ScreenRenderer;

public final class TextLambda implements Function2<Object, Object, Object> {
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Only 0 is tested; every other value selects the second resource.
     */
    public final int kind;

    public TextLambda(Function0 function0, Modifier modifier, int i) {
        this.kind = i;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // render unless nothing changed and the composer may skip this group
                if (!((((Number) changed).intValue() & 0xb) == 2 && composer2.getSkipping())) {
                    String text = StringResources.stringResource(2131886819, composer2);
                    ScreenRenderer.renderSectionCard(text, null, null, onClick, null, false, null, null, modifier, null, composer2, 0, 0, 758);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composer;
                // Same test as the first branch: changed 2 or 6 masks to 2 and may skip, while
                // changed 1 masks to 1 and renders.
                if (!((((Number) changed).intValue() & 0xb) == 2 && composer3.getSkipping())) {
                    String text2 = StringResources.stringResource(2131886827, composer3);
                    ScreenRenderer.renderSectionCard(text2, null, null, onClick, null, false, null, null, modifier, null, composer3, 0, 0, 758);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
