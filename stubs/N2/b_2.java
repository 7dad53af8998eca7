// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the shrunk
// name N2.b_2.a.
package N2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {

    private b_2() {
    }

    /** The ViewModelStoreOwner of the composition, or null when none is provided. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
