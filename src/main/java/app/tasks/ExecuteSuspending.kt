package app.tasks

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** ComposeScreensKt.executeSuspending under the package DragCallback imports it from. */
suspend fun <T> executeSuspending(database: RoomDatabase, callable: Callable<T>): T =
    app.ui.executeSuspending(database, callable)
