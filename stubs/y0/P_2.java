// Stands in for the Compose runtime's snapshot mutation policies under the shrunk name y0.P_2:
// f is structuralEqualityPolicy(), d referentialEqualityPolicy().
package y0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

@SuppressWarnings("rawtypes")
public final class P_2 {

    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();

    public static final SnapshotMutationPolicy d = SnapshotStateKt.referentialEqualityPolicy();

    private P_2() {
    }
}
