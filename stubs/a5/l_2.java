// Stands in for lifecycle-viewmodel-compose's viewModel under the shrunk name a5.l_2.J0.
package a5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class l_2 {

    private l_2() {
    }

    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class. */
    public static <VM extends ViewModel> VM J0(Class<VM> modelClass, ViewModelStoreOwner owner,
                                               ViewModelProvider.Factory factory, CreationExtras extras,
                                               Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
