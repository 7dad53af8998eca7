package app.source

import app.user.UserDao
import app.user.UserSession
import common.DependencyPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The account screen's settings and range sources as the view model graph hands them on: the
 * session pair (user DAO, session repository) and the vehicle SDK's controller, held as [held].
 * A reading: no file shows more. The settings source follows the stored user (the pair's user DAO),
 * so the screen reloads the user's name and email whenever they change; the controller offers no
 * range flow, so the range source emits once. Each emits at once, which lets the screen's
 * initialized flag turn true.
 */
class HeldBranchSource(@JvmField val held: Any?) : BranchSource {
    override fun observeSettings(): Flow<Any> =
        UserSession((held as DependencyPair).primary as UserDao).userFlow().map { it ?: Unit }

    override fun observeRange(): Flow<Any> = flowOf(Unit)
}
