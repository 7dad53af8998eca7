package app.model

/** The vehicle's ready-to-lock states, by the "ready_to_lock_status" property's value. */
sealed class ReadyState(val identifier: String) {
    data object Ready : ReadyState("ready")

    data object NotReady : ReadyState("not_ready")

    companion object {
        val all: List<ReadyState> get() = listOf(Ready, NotReady)
    }
}
