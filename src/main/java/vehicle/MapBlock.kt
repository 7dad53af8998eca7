package vehicle

/**
 * The merged task holder's lock state map stage (tag 7, kind 2), after the combine. The combine
 * (unnamed.CombineBlock) already gives the lock state the dashboards read (an AssistState:
 * UnlockedState or a LockStatus, as DashboardViewModel.lockState and EventMapper's kind 3 take it),
 * so this stage hands each state on as it is, as SwitchTask's battery status map stage does.
 */
class MapBlock(private val kind: Int, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = when (kind) {
        2 -> state
        else -> throw IllegalArgumentException("lock state map $kind")
    }
}
