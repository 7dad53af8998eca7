/*
 * Forwards everything to the delegate except apply. apply stores index in the ViewState
 * (currentPostIndex for kind 0, currentIndex otherwise), runs the parent's apply, then releases
 * slots: kind 0 drops slotsByKey entries accepted by shouldRelease, and other kinds call
 * releaseFrom with currentIndex read after the parent ran.
 */
package app.viewstate

internal class DelegatingHandle(
    private val delegate: Handle,
    private val state: ViewState,
    private val index: Int,
    private val parent: Handle,
    private val kind: Int,
) : Handle by delegate {
    override fun apply() {
        when (kind) {
            0 -> {
                state.currentPostIndex = index
                parent.apply()
                state.slotsByKey.entries.removeAll { entry ->
                    state.shouldRelease(entry)
                }
            }

            else -> {
                state.currentIndex = index
                parent.apply()
                state.releaseFrom(state.currentIndex)
            }
        }

    }
}
