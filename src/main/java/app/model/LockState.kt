package app.model

/**
 * The vehicle's lock states: [identifier] is the "lock_state" property's value read from the vehicle,
 * [value] the one written to it (the same string).
 */
sealed class LockState(val identifier: String) {
    val value: String get() = identifier

    data object Locked : LockState("locked")

    data object Unlocked : LockState("unlocked")

    companion object {
        val all: List<LockState> get() = listOf(Locked, Unlocked)
    }
}

typealias Locked = LockState.Locked

typealias Unlocked = LockState.Unlocked
