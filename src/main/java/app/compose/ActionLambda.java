/*
 * Routes a two-argument call to one of thirty composable helpers, picked by the variant fixed at
 * construction, so one class serves many argument-free composable lambdas. invoke casts the first
 * argument to a Composer and unboxes the second as an Integer without using it. It then passes
 * d_2.d0 of the stored changed value, with bit 0 set, plus the composer to the chosen helper.
 * Variants 0 to 28 each name one helper and any other value reaches the default branch. Every call
 * returns A_2.a.
 */
package app.compose;

import If.e_2;

import app.duration.DurationUtils;
import app.map.compose2.MapUiUtils;
import app.map.ui.MapComposablesKt;
import app.maps.ComposeMaps;
import app.tasks.ComposeHelpers;
import app.ui.ComposeScreensKt;
import app.ui.helpers.ComposeHelpers2;
import app.ui.util.UiHelpersKt;
import app.ui10.ScreenRenderer;
import app.ui7.UiHelpers;
import app.ui8.SerializationSupport;
import app.ui9.UiHelper;

import vf.A_2;

import y0.d_2;
import androidx.compose.runtime.Composer;

/**
 * Implements e_2 through a two-argument invoke, and instances differ only in the two ints given to
 * the constructor.
 */
public final class ActionLambda implements e_2 {
    /**
     * Passed on with bit 0 forced to 1, so 4 becomes 5 and 5 stays 5, and it goes through d_2.d0
     * before any helper receives it.
     */
    public final int changed;
    /**
     * Chooses the branch in invoke: 0 to 28 select named cases, and every other value, negatives
     * included, selects the default branch.
     */
    public final int variant;

    /**
     * Parameters come as (changed, variant), the reverse of the order the fields are assigned in,
     * so callers pass the flag value first.
     */
    public ActionLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is not a Composer, before any
        // helper runs.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The unboxed value on the line above is discarded, but the cast still throws
                // ClassCastException for a non-Integer and NullPointerException for null.
                UiHelpers.composeTitleText(d_2.d0(this.changed | 1), composer);
                break;
            case 1:
                ((Integer) obj2).intValue();
                UiHelpers.composeSpacer(d_2.d0(this.changed | 1), composer);
                break;
            case 2:
                ((Integer) obj2).intValue();
                MapComposablesKt.ErrorHeader(d_2.d0(this.changed | 1), composer);
                break;
            case 3:
                ((Integer) obj2).intValue();
                ScreenRenderer.renderPlaceholderText(d_2.d0(this.changed | 1), composer);
                break;
            case 4:
                ((Integer) obj2).intValue();
                MapComposablesKt.ProfileTitle(d_2.d0(this.changed | 1), composer);
                break;
            case 5:
                ((Integer) obj2).intValue();
                MapComposablesKt.DescriptionHeader(d_2.d0(this.changed | 1), composer);
                break;
            case 6:
                ((Integer) obj2).intValue();
                MapComposablesKt.LoadingIndicator(d_2.d0(this.changed | 1), composer);
                break;
            case 7:
                ((Integer) obj2).intValue();
                DurationUtils.showDurationLabel(d_2.d0(this.changed | 1), composer);
                break;
            case 8:
                ((Integer) obj2).intValue();
                DurationUtils.showDurationIcon(d_2.d0(this.changed | 1), composer);
                break;
            case 9:
                ((Integer) obj2).intValue();
                DurationUtils.showDurationCard(d_2.d0(this.changed | 1), composer);
                break;
            case 10:
                ((Integer) obj2).intValue();
                ComposeHelpers.showDivider(d_2.d0(this.changed | 1), composer);
                break;
            case 11:
                ((Integer) obj2).intValue();
                ComposeHelpers.showEmptyState(d_2.d0(this.changed | 1), composer);
                break;
            // getClass here does the same job as intValue in the other cases: it forces the cast
            // and a null check, and the value goes unused.
            case 12:
                ((Integer) obj2).getClass();
                ComposeHelpers.showFooter(d_2.d0(this.changed | 1), composer);
                break;
            case 13:
                ((Integer) obj2).intValue();
                ComposeHelpers2.LogoImage(d_2.d0(this.changed | 1), composer);
                break;
            case 14:
                ((Integer) obj2).intValue();
                UiHelper.ShowSectionTitle(d_2.d0(this.changed | 1), composer);
                break;
            case 15:
                ((Integer) obj2).intValue();
                ComposeMaps.showMapPlaceholder(d_2.d0(this.changed | 1), composer);
                break;
            case 16:
                ((Integer) obj2).intValue();
                ComposeHelpers2.EmptyPlaceholder(d_2.d0(this.changed | 1), composer);
                break;
            case 17:
                ((Integer) obj2).intValue();
                ComposeScreensKt.showPlaceholderIcon(d_2.d0(this.changed | 1), composer);
                break;
            case 18:
                ((Integer) obj2).intValue();
                ComposeScreensKt.showLoadingIndicator(d_2.d0(this.changed | 1), composer);
                break;
            case 19:
                ((Integer) obj2).intValue();
                MapComposablesKt.WarningHeader(d_2.d0(this.changed | 1), composer);
                break;
            case 20:
                ((Integer) obj2).intValue();
                MapComposablesKt.SettingsHeader(d_2.d0(this.changed | 1), composer);
                break;
            case 21:
                ((Integer) obj2).intValue();
                MapComposablesKt.EmptyStateMessage(d_2.d0(this.changed | 1), composer);
                break;
            case 22:
                ((Integer) obj2).intValue();
                ScreenRenderer.renderLogoImage(d_2.d0(this.changed | 1), composer);
                break;
            case 23:
                ((Integer) obj2).intValue();
                ScreenRenderer.renderSubtitle(d_2.d0(this.changed | 1), composer);
                break;
            case 24:
                ((Integer) obj2).intValue();
                ScreenRenderer.renderCaption(d_2.d0(this.changed | 1), composer);
                break;
            case 25:
                ((Integer) obj2).intValue();
                MapUiUtils.LoadingIndicator(d_2.d0(this.changed | 1), composer);
                break;
            case 26:
                ((Integer) obj2).intValue();
                ComposeMaps.showMapOverlay(d_2.d0(this.changed | 1), composer);
                break;
            case 27:
                ((Integer) obj2).intValue();
                ComposeMaps.showMapMarker(d_2.d0(this.changed | 1), composer);
                break;
            case 28:
                ((Integer) obj2).intValue();
                SerializationSupport.showLoadingIndicator(d_2.d0(this.changed | 1), composer);
                break;
            // Catches every variant outside 0 to 28, so an out-of-range value draws
            // ProgressSpinner instead of failing.
            default:
                ((Integer) obj2).intValue();
                UiHelpersKt.ProgressSpinner(d_2.d0(this.changed | 1), composer);
                break;
        }
        // Every branch breaks out to this one return, so all variants give the same A_2.a result.
        return A_2.a;
    }
}
