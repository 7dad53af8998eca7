package app.ui

import android.database.Cursor
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

/**
 * Room's query and transaction entry points under the names the DAO code calls, and the collection
 * size check the generated components make before building a map; and two composables in their
 * compiled form (TripItemsContent, ThemeLambda); and the spaced row of ScaffoldLambda and ComposableInvoker.
 */
object ComposeScreensKt {

    /** Runs [callable] on Room's transaction executor, suspending until it is done (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <T> executeSuspending(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)

    /** Runs [query] on [database] (DBUtil.query); with [maybeCopy] a windowed cursor is copied into memory. */
    @JvmStatic
    fun rawQueryCopied(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, query, maybeCopy, null)

    /** Throws when [value] is negative (Guava's checkNonnegative), naming [name] in the message. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** The empty-list text, under the name TripItemsContent calls it (app.tasks.ComposeHelpers.showEmptyState). */
    @JvmStatic
    fun showEmptyState(changed: Int, composer: Composer) = app.tasks.ComposeHelpers.showEmptyState(changed, composer)

    /**
     * A QR code with its code under it (the invite screen, TripItemsContent kind 2); a click on the
     * code runs [onClick]. No bitmap yet shows the code alone.
     */
    /** A trip's elapsed time in seconds (app.ui.showDurationText), in the compiled form ValueLambda2 kind 0 calls. */
    @JvmStatic
    fun showDurationText(elapsed: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.ui.showDurationText(elapsed) }

    @JvmStatic
    fun showBitmapWithAction(bitmap: Bitmap?, code: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                bitmap?.let { Image(it.asImageBitmap(), contentDescription = null) }
                Text(code, Modifier.clickable(onClick = onClick), style = MaterialTheme.typography.headlineSmall)
            }
        }

    /**
     * An empty row [width] by [height] dp that spaces out what is around it (ScaffoldLambda's and
     * ComposableInvoker's restarts pass the two sizes and nothing to show).
     */
    @JvmStatic
    fun showSpacedRow(width: Int, height: Int, composer: Composer, changed: Int) =
        invokeComposable(composer) { Spacer(Modifier.size(width.dp, height.dp)) }
}
