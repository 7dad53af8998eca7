/*
 * A composable body chosen by kind. Kind 1 passes q_2.h(index) and a value taken from the consumed
 * Typography to V3_2.b, while kind 0 and every other kind pass z_2.o(index, 0) to u1_2.a. Every
 * branch first checks whether the group may be skipped, and every branch returns Unit.
 */
package app.ui.content;

import kotlin.jvm.functions.Function2;
import app.map4.q_2;
import u0.V3_2;
import u0.ThemeKt;
import u0.a4_2;
import u0.u1_2;
import vf.Unit;
import wf.z_2;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final int index;

    /**
     * The argument order is index first, kind second, the reverse of the field order.
     */
    public ContentLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)obj;
                // Flags 2 and 6 both mask with 11 to 2, so they skip when the composer allows it;
                // flag 3 masks to 3 and always draws.
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u1_2.a(z_2.o(this.index, 0, composer), null, null, 0L, composer, 56, 12);
                }

                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The Typography is read through composer.consume before ThemeKt.getJ takes a
                    // value from it.
                    V3_2.b(q_2.h(this.index, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeKt.getJ((Typography)composer2.consume(a4_2.a)), composer2, 0, 0, 65534);
                }

                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 runs the same body as kind 0.
                Composer composer3 = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    u1_2.a(z_2.o(this.index, 0, composer3), null, null, 0L, composer3, 56, 12);
                }

                return Unit.INSTANCE;
        }
    }
}
