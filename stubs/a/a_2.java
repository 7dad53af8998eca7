// Stands in for Hilt's Compose view-model factory under the shrunk name a.a_2.O.
package a;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {

    private a_2() {
    }

    /** createHiltViewModelFactory(owner). */
    public static ViewModelProvider.Factory O(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
