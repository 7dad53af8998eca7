package app.source

import app.transfer.Navigator
import app.user.UserDao
import app.user.UserSession
import common.DependencyPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The account screen's settings and range sources as the view model graph hands them on: the
 * session pair (user DAO, session repository) and the paired vehicle's source (the first commit's
 * graph.createAdapter(), which kinds 76, 97 and 100 hand where the paired vehicle is observed),
 * held as [held]. A reading: no file shows more. The settings source follows the stored user (the
 * pair's user DAO), so the screen reloads the user's name and email whenever they change; the range
 * source follows the stored vehicle, so the screen reloads it whenever it changes. Each emits at
 * once, which lets the screen's initialized flag turn true.
 */
class HeldBranchSource(@JvmField val held: Any?) : BranchSource {
    override fun observeSettings(): Flow<Any> =
        UserSession((held as DependencyPair).primary as UserDao).userFlow().map { it ?: Unit }

    override fun observeRange(): Flow<Any> = (held as Navigator).observe().map { it ?: Unit }
}
