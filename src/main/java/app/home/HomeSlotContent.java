/*
 * Composable lambda that renders CommonComposables.Content for the stored NavActionHandler and
 * passes the adjusted change flags to the composer.
 */
package app.home;

import app.consent.viewmodel.NavActionHandler;
import app.ui.common.CommonComposables;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.runtime.Composer;
import runtime.EffectScope;

public final class HomeSlotContent implements Function2<Object, Object, Object> {

    public final int kind;
    public final NavActionHandler content;
    public final int flags;

    public HomeSlotContent(NavActionHandler content, int flags, int kind) {
        super();
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // Both branches do the same work, so every kind value gives the same output.
        switch (kind) {
            case 0: {
                // The low bit is ORed into the stored flags before they go through
                // updateChangedFlags. The incoming changed argument is not read.
                int flags = EffectScope.updateChangedFlags(this.flags | 1);
                CommonComposables.Content(this.content, (Composer)composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = EffectScope.updateChangedFlags(this.flags | 1);
                CommonComposables.Content(this.content, (Composer)composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
