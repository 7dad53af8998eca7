package app.map.route2;

import S2.J_2;
import app.ui10.ScreenRenderer;
import vf.A_2;
import y0.V_2;

/**
 * Variant 0 renders a section card from live tab state, and any other variant renders an action
 * row. The meaning of the three Object slots depends on variant.
 */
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
            final y0.p_2 composer2 = (y0.p_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                ScreenRenderer.renderActionRow((String) this.target, (G0.e_2) this.content, (If.a_2) this.handler, 0L, composer2, 0, 8);
            } else {
                composer2.M();
            }
        } else {
            final y0.p_2 composer = (y0.p_2) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                // The title is read from state on each composition. A null title becomes an empty
                // string so the card always gets non-null text.
                String title = ((RouteTabs) ((V_2) this.content).getValue()).title;
                if (title == null) {
                    title = "";
                }
                String str = title;
                // A new RouteAction with code 0 is created on each composition; when invoked it
                // sends NavTabs.Default.
                RouteAction action = new RouteAction((RouteSelectViewModel) this.handler, 0);
                ScreenRenderer.renderSectionCard(str, null, (J_2) this.target, null, action, false, null, null, null, null, composer, 512, 1002);
            } else {
                composer.M();
            }
        }
        return unit;
    }
}
