package vehicle

import app.model.Lock
import app.tasks.TaggedHolder

/**
 * The merged task holder's lock state stage before the combine (tag 7's observeLockState, a
 * FlowStage of kind 2): the deduplicated "lock_state" reading, already a Lock (PropertyFlowMapper
 * kind 4), is handed on as it is to the combine (unnamed.CombineBlock takes it as Lock?). The holder
 * it is built over is kept; nothing in the tree reads it here.
 */
class LockStateBlock(private val holder: TaggedHolder, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(lock: Any?): Any? = lock as Lock?
}
