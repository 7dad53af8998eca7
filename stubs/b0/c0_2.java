// Stands in for Compose foundation's RowScope instance under the shrunk name b0.c0_2: a_3 is
// the library's own RowScopeInstance, and a(...) its weight modifier.
package b0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class c0_2 {

    public static final RowScope a_3 = RowScopeInstance.INSTANCE;

    private c0_2() {
    }

    /** weight(weight) in [scope], filling the space it is given. */
    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
