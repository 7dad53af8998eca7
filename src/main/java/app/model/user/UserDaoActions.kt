package app.model.user

import androidx.room.CoroutinesRoom
import app.model.dao.UserDao
import app.model.entity.UserEntity
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The user table's transaction body (NavActionHandler kind 15), called with its continuation:
 * the table holds one user, so the stored rows are deleted and [user] is inserted in their place.
 * Returns the suspension marker or Unit, as a suspend call compiled for Java does.
 */
fun runSuspendedAction(dao: UserDao, user: UserEntity, completion: Continuation<Unit>): Any? =
    suspend {
        CoroutinesRoom.execute(dao.database, true, Callable {
            val _stmt = dao.clearStatement.acquire()
            try {
                dao.database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    dao.insertAdapter.insert(user)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            } finally {
                dao.clearStatement.release(_stmt)
            }
        })
        Unit
    }.startCoroutineUninterceptedOrReturn(completion)
