// Stands in for the shrunk grab-bag class a5.l_2 of library and UI helpers; so far its J0:
// lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras), as
// common.ViewModelKt.resolveViewModel; W formats a number with grouping and the given number of
// decimals in the default locale.
package a5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class l_2 {

    private l_2() {
    }

    public static String W(double value, int decimals) {
        return String.format(java.util.Locale.getDefault(), "%,." + decimals + "f", value);
    }

    public static <VM extends ViewModel> VM J0(Class<VM> modelClass, ViewModelStoreOwner owner,
                                               ViewModelProvider.Factory factory, CreationExtras extras,
                                               Composer composer) {
        return common.ViewModelKt.resolveViewModel(modelClass, owner, factory, extras, composer);
    }
}
