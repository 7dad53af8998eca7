/*
 * Packs an int argument, a flag value and a variant into one e_2 instance. invoke picks one of
 * four composable calls by variant and passes the stored value, the composer and d_2.d0 of changed
 * with bit 0 set. Variants other than 0, 1 and 2 reach the default branch.
 */
package app.compose;

import If.e_2;

import app.map.compose2.MapUiUtils;
import app.ui.common.AppUiKt;
import app.ui.compose3.ComposeWidgets;
import app.ui7.UiHelpers;

import vf.A_2;

import y0.d_2;
import androidx.compose.runtime.Composer;

public final class IntArgLambda implements e_2 {
    public final int value;
    public final int changed;
    public final int variant;

    /**
     * Parameters come as (value, changed, variant), while the fields are assigned in a different
     * order.
     */
    public IntArgLambda(int i, int i2, int i3) {
        this.variant = i3;
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                int rotatingTextFlags = d_2.d0(this.changed | 1);
                UiHelpers.INSTANCE.showLoadingMessage(this.value, composer, rotatingTextFlags);
                return A_2.a;
            case 1:
                ((Integer) obj2).getClass();
                int iconFlags = d_2.d0(this.changed | 1);
                MapUiUtils.IconPlaceholder(this.value, composer, iconFlags);
                return A_2.a;
            case 2:
                ((Integer) obj2).intValue();
                int localizedTextFlags = d_2.d0(this.changed | 1);
                app.ui.compose3.ComposeWidgetsKt.ShowLocalizedText(this.value, composer, localizedTextFlags);
                return A_2.a;
            default:
                ((Integer) obj2).intValue();
                int subtitleFlags = d_2.d0(this.changed | 1);
                // Unlike the other three calls, SubtitleText takes the flag argument before the
                // composer.
                AppUiKt.SubtitleText(this.value, subtitleFlags, composer);
                return A_2.a;
        }
    }
}
