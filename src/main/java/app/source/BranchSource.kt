package app.source

import kotlinx.coroutines.flow.Flow

/**
 * A source the account screen watches: each emission asks it to reload what it shows (the
 * settings or the range).
 */
interface BranchSource {
    fun observeSettings(): Flow<Any>

    fun observeRange(): Flow<Any>
}
