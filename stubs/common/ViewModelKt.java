// Stands in for library functions the lowered UI code calls under the invented name
// common.ViewModelKt: lifecycle-viewmodel-compose's viewModel(...), Compose foundation's
// verticalScroll with a remembered ScrollState, and a remembered Material 3 SnackbarHostState.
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
}
