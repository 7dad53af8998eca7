/*
 * Wraps seventeen composable calls behind one Function2 that takes a Composer and an Integer:
 * indexes 0 to 15 each have their own call, and a default catches the rest. An instance stores
 * which call to make and a change mask. Each invoke rebuilds the flags from that mask and passes
 * the Composer through. The Integer argument is unboxed but not otherwise used, and the result is
 * always Unit.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.ui.ScreensKt;
import app.dragger.NavigationScreens;
import app.mapping.MapperKt;
import app.map4.MapComposables;
import app.settings.ui.MainScreensKt;
import app.settings.ui.SettingsComposablesKt;
import app.settings3.HomeComposables;
import app.ui.screens2.ComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, selected by caseIndex, with the stored change flags.
public final class ActionDispatcher implements Function2<Object, Object, Object> {
    /**
     * Picks the call in invoke: 0 to 15 map to their own case, and every other value, negatives
     * included, falls to the default.
     */
    public final int caseIndex;
    /**
     * Raw changed-flags bits; the field is final and invoke only reads it, so repeated invokes
     * pass identical flags.
     */
    public final int mask;

    /**
     * The parameters come in the order mask, caseIndex, which is the reverse of the field order.
     * Swapping them at a call site still compiles but selects the wrong composable.
     */
    public ActionDispatcher(int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mask = mask;
    }

    /**
     * p1 must be a Composer and p2 an Integer: any other type fails a cast with
     * ClassCastException, and a null p2 fails the unboxing.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (caseIndex) {
            case 0: {
                // mask | 1 sets the lowest bit before updateChangedFlags, so a mask of 6 goes in
                // as 7. Every case applies the same expression, and a new case needs it too.
                MapComposables.stringArrayItems(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                MapComposables.titleText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                SettingsComposablesKt.actionButton(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                // EmptyIcon takes the Composer first and the flags second. Cases 5, 10, 12 and 13
                // use the same order, while the other cases put the flags first.
                HomeComposables.EmptyIcon(composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ScreensKt.showTitle(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationScreens.INSTANCE.DisplayHeader(composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                MapperKt.ShowLogo(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                MainScreensKt.headerText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                MainScreensKt.logoImage(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                MainScreensKt.subtitleText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                SettingsComposablesKt.placeholderIcon(composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                SettingsComposablesKt.footerText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                SettingsComposablesKt.bodyText(composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeScreens.showLargeProgressIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                MainScreensKt.emptyPlaceholder(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                MainScreensKt.footerText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 15 lands here, so an out-of-range value calls
            // MainScreensKt.titleText rather than failing.
            default: {
                MainScreensKt.titleText(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
