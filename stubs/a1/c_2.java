// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle under the shrunk name
// a1.c_2.k0: the flow's values while the current lifecycle is at least started; and Navigation's
// NavDestination helpers x0 (getDisplayName) and y0 (hierarchy); and Room's h0
// (RoomSQLiteQuery.acquire, held by f3.y_2).
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavDestination;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.StateFlow;

public final class c_2 {

    private c_2() {
    }

    /** StateFlow.collectAsStateWithLifecycle(). */
    public static <T> State<T> k0(StateFlow<? extends T> flow, Composer composer) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, owner, Lifecycle.State.STARTED,
                EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** The resource name of destination [id], or the id itself when it names no resource. */
    public static String x0(android.content.Context context, int id) {
        return NavDestination.Companion.getDisplayName(context, id);
    }

    /** The destination followed by its parent graphs, nearest first. */
    public static Sequence<NavDestination> y0(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /** A pooled query of [sql] with [argCount] arguments (RoomSQLiteQuery.acquire). */
    public static f3.y_2 h0(int argCount, String sql) {
        return new f3.y_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }
}
