/*
 * Callback that, when invoked with a Composer and an Integer, calls SheetNavHostKt.SheetSurface
 * with the back-button flag, enabled flag and e_2 it was built with.
 */
package app.route.serialization;

import G0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.d_2;
import androidx.compose.runtime.Composer;

public final class RouteContent implements Function2
{
    public final boolean showBackButton;
    public final boolean enabled;
    public final e_2 insets;
    public final int flags;
    
    public RouteContent(final boolean showBackButton, final boolean enabled, final e_2 insets, final int flags) {
        this.showBackButton = showBackButton;
        this.enabled = enabled;
        this.insets = insets;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        final boolean showBackButton = this.showBackButton;
        final boolean enabled = this.enabled;
        final e_2 insets = this.insets;
        // The lowest bit is forced on, so flags 6 becomes 7 while 1 or 7 pass through unchanged.
        // The result goes through d_2.d0 before reaching SheetSurface.
        final int n = this.flags | 0x1;
        SheetNavHostKt.SheetSurface(showBackButton, enabled, insets, composer, d_2.d0(n));
        return Unit.INSTANCE;
    }
}
