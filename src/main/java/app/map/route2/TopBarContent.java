/*
 * Composable lambda that draws one of two kinds of top-bar content, picked by variant. Its three
 * Object fields are cast differently per variant, so callers must pass matching types or the cast
 * fails at draw time. Variant 0 draws a section card titled from the route-selection state, with a
 * back action. Any other variant draws an action row. Both branches skip the group when the
 * composer allows it.
 */
package app.map.route2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import app.ui10.ScreenRenderer;
import vf.A_2;

public final class TopBarContent implements If.e_2 {

    public final int variant;

    public final Object target;

    public final Object content;

    public final Object handler;

    public TopBarContent(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.target = obj;
        this.content = obj2;
        this.handler = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = A_2.a;
        int i = this.variant;
        if (i != 0) {
            final Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                ScreenRenderer.renderActionRow((String) this.target, (kotlin.jvm.functions.Function2) (G0.e_2) this.content, (kotlin.jvm.functions.Function0) (If.a_2) this.handler, 0L, composer2, 0, 8);
            } else {
                composer2.skipToGroupEnd();
            }
        } else {
            final Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                // A missing title is shown as an empty string, so the card always receives
                // non-null text.
                String title = ((RouteSelectMapState) ((MutableState) this.content).getValue()).getTitle();
                if (title == null) {
                    title = "";
                }
                String str = title;
                // With action 0, the card's callback sends NavTabs.Default to the view model.
                RouteAction action = new RouteAction((RouteSelectViewModel) this.handler, 0);
                ScreenRenderer.renderSectionCard(str, null, (NavHostController) this.target, null, (kotlin.jvm.functions.Function0) action, false, null, null, null, null, composer, 512, 0, 1002);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return unit;
    }
}
