// RoomDatabase's members under the shrunk names f3.u_2 reads them by: k its backing field map,
// b and c its query and transaction executors (null until the database is built).
package f3

import java.util.concurrent.Executor

val u_2.k: MutableMap<String, Any> get() = backingFieldMap

val u_2.b: Executor?
    get() = try {
        queryExecutor
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

val u_2.c: Executor?
    get() = try {
        transactionExecutor
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
