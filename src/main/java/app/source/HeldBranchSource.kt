package app.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The account screen's settings and range sources as the view model graph hands them on: the
 * session pair (user DAO, session repository) and the vehicle SDK's controller, held as [held].
 * A reading: no file shows more; neither collaborator offers a settings or range flow, so each
 * source emits once, which loads the screen once and lets its initialized flag turn true.
 */
class HeldBranchSource(@JvmField val held: Any?) : BranchSource {
    override fun observeSettings(): Flow<Any> = flowOf(Unit)

    override fun observeRange(): Flow<Any> = flowOf(Unit)
}
