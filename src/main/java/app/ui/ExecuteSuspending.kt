package app.ui

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** ComposeScreensKt.executeSuspending as a top-level function, as Kotlin callers import it (app.units.PropertyCollector). */
suspend fun <T> executeSuspending(database: RoomDatabase, callable: Callable<T>): T =
    ComposeScreensKt.executeSuspending(database, callable)
