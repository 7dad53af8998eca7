package app.ui6

/**
 * An action a screen hands to its composables (a click, a toggle) and runs later; [target] is
 * what the action was built over and [kind] picks the action. A reading: no file in the build
 * shows a kind's work, so the action runs [target] when it is itself a no-argument function;
 * kind 18 closes the vehicle's gatt connection when its connection flow ends (GattConnectCoroutine).
 */
open class ActionThunk(
    private val target: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 18) {
            (target as unnamed.ConnectionComponents).gattRepository.close()
            return
        }
        (target as? Function0<*>)?.invoke()
    }
}
