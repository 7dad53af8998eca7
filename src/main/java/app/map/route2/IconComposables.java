/*
 * Draws one of three icons inside a composition, chosen by variant. Variant 0 draws a back arrow
 * and 1 a forward arrow; both are vector images built on first use and kept in static fields. Any
 * other value draws a drawable resource. Each branch first checks the changed flags and the
 * composer, and skips the whole group when drawing can be skipped. The two arrows also receive a
 * value taken from the ColorScheme read from the composition.
 */
package app.map.route2;

import R0.O_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import W0.I_2;
import java.util.ArrayList;
import u0.W_2;
import u0.u1_2;
import vf.A_2;
import wf.z_2;

public final class IconComposables implements If.e_2 {

    /**
     * Picks the branch in invoke; the three shared instances use 0, 1 and 2.
     */
    public final int variant;

    public static final IconComposables ArrowBackIcon = new IconComposables(0);

    public static final IconComposables ArrowForwardIcon = new IconComposables(1);

    public static final IconComposables ThemeIcon = new IconComposables(2);

    public IconComposables(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = A_2.a;
        int i = this.variant;
        // Only 0 and 1 are tested, so 2 and every other value fall through to the resource branch.
        if (i != 0) {
            if (i == 1) {
                final Composer composer = (Composer) obj;
                // skip drawing when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The built forward arrow is stored in m5.c_2.a_3, so the path is assembled
                    // once and later frames reuse it.
                    W0.g_2 icon = m5.c_2.a_3;
                    if (icon == null) {
                        W0.f_2 builder = new W0.f_2("AutoMirrored.Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = I_2.a;
                        O_2 fill = new O_2(R0.r_2.b);
                        // Path commands are added in drawing order and then passed to the builder
                        // together with the fill.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new W0.p_2(6.23f, 20.23f));
                        arrayList.add(new W0.w_2(1.77f, 1.77f));
                        arrayList.add(new W0.w_2(10.0f, -10.0f));
                        arrayList.add(new W0.w_2(-10.0f, -10.0f));
                        arrayList.add(new W0.w_2(-1.77f, 1.77f));
                        arrayList.add(new W0.w_2(8.23f, 8.23f));
                        arrayList.add(W0.l_2.c);
                        W0.f_2.a(builder, arrayList, fill);
                        W0.g_2 built = builder.b();
                        m5.c_2.a_3 = built;
                        icon = built;
                    }
                    // The ColorScheme is read from W_2.a on every draw, so the value passed here
                    // follows theme changes while the cached icon is reused.
                    u1_2.b(icon, null, null, u0.ThemeKt.getQ((ColorScheme) composer.consume(W_2.a)), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                final Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // This branch keeps no cached icon; z_2.o is called on every draw that is not
                    // skipped.
                    u1_2.a(z_2.o(2131230855, 0, composer2), null, null, 0L, composer2, 56, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        } else {
            final Composer composer3 = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                // Uses the same build-once pattern as the forward arrow, with the back arrow
                // cached in m2.m_2.d.
                W0.g_2 icon2 = m2.m_2.d;
                if (icon2 == null) {
                    W0.f_2 builder2 = new W0.f_2("AutoMirrored.Filled.ArrowBackIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType2 = I_2.a;
                    O_2 fill2 = new O_2(R0.r_2.b);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new W0.p_2(11.67f, 3.87f));
                    arrayList2.add(new W0.o_2(9.9f, 2.1f));
                    arrayList2.add(new W0.o_2(0.0f, 12.0f));
                    arrayList2.add(new W0.w_2(9.9f, 9.9f));
                    arrayList2.add(new W0.w_2(1.77f, -1.77f));
                    arrayList2.add(new W0.o_2(3.54f, 12.0f));
                    arrayList2.add(W0.l_2.c);
                    W0.f_2.a(builder2, arrayList2, fill2);
                    W0.g_2 built2 = builder2.b();
                    m2.m_2.d = built2;
                    icon2 = built2;
                }
                u1_2.b(icon2, null, null, u0.ThemeKt.getQ((ColorScheme) composer3.consume(W_2.a)), composer3, 48, 4);
            } else {
                composer3.skipToGroupEnd();
            }
        }
        return unit;
    }
}
