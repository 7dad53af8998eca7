// Stands in for library internals the UI and work helpers call under the invented name
// kit.Helpers: a value class's equality on its number, Compose UI's Constraints packing (its
// private maxAllowedForSize written out as the library has it), collectAsState in its lowered
// form, Room's RoomSQLiteQuery.acquire, and a small progress badge (Material 3's
// CircularProgressIndicator) in its lowered form.
package kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Constraints
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.StateFlow

object Helpers {
    /** Equality of two value-class numbers (e.g. LayoutDirection, Orientation). */
    @JvmStatic
    fun sameValue(value: Int, other: Int): Boolean = value == other

    /** The largest other dimension Constraints can pack beside [size]. */
    @JvmStatic
    fun maxAllowedForSize(size: Int): Int = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** flow.collectAsState() in the caller's composition. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
        invokeComposableForResult(composer) { flow.collectAsState() }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    @JvmStatic
    fun acquireQuery(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)

    /** A small spinning progress badge, drawn only while [visible]. */
    @JvmStatic
    fun loadingBadge(modifier: Modifier, visible: Boolean, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        // The badge's size and stroke are not given by the code (guesses).
        if (visible) CircularProgressIndicator(modifier.size(16.dp), strokeWidth = 2.dp)
    }
}
