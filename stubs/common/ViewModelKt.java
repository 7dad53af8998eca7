// Stands in for library functions the lowered UI code calls under the invented name
// common.ViewModelKt: lifecycle-viewmodel-compose's viewModel(...), Compose foundation's
// verticalScroll with a remembered ScrollState, and a remembered Material 3 SnackbarHostState; and
// the app's stat formatters (model.QuantityFormats) under the same name.
package common;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKt {

    private ViewModelKt() {
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static <VM extends ViewModel> VM resolveViewModel(Class<VM> modelClass, ViewModelStoreOwner owner,
                                                             ViewModelProvider.Factory factory, CreationExtras extras,
                                                             Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** modifier.verticalScroll(state, reverseScrolling), the state remembered when none is given. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean reverseScrolling,
                                          Composer composer, int changed) {
        ScrollState scrollState = state != null ? state : ScrollKt.rememberScrollState(0, composer, 0, 1);
        return ScrollKt.verticalScroll(modifier, scrollState, true, null, reverseScrolling);
    }

    /** remember { SnackbarHostState() }. */
    public static SnackbarHostState rememberSnackbarHostState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        return (SnackbarHostState) remembered;
    }

    /** A quantity as a stat row shows it (model.QuantityFormats). */
    public static common.FormattedValue formatQuantity(model.Quantity quantity, Composer composer) {
        return model.QuantityFormats.format(quantity);
    }

    /** A rate as a stat row shows it; null stays null. */
    public static common.FormattedValue formatRate(model.RateQuantity rate, Composer composer) {
        return model.QuantityFormats.format(rate);
    }

    /** A speed as a stat row shows it; null stays null. */
    public static common.FormattedValue formatSpeed(model.SpeedQuantity speed, Composer composer) {
        return model.QuantityFormats.format(speed);
    }

    /** A length of time as a stat row shows it; the style and defaults slots take no other form. */
    public static common.FormattedValue formatTime(model.TimeQuantity time, int style, Composer composer, int defaults) {
        return model.QuantityFormats.format(time);
    }

    /** [value] with [decimals] decimals in the device locale. */
    public static String formatNumber(double value, int decimals) {
        return model.QuantityFormats.formatNumber(value, decimals);
    }

    /** The label of a unit. */
    public static String unitLabel(measure.MeasureUnit unit, Composer composer) {
        return model.QuantityFormats.unitLabel(unit);
    }
}
