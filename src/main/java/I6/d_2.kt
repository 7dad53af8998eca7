package I6

import androidx.compose.runtime.MutableState

// The one-argument callback hub over a Boolean state: kind 1 sets it to the checked value it is
// given (the consent checkbox), 2 sets it when an image starts loading, 3 clears it when the image
// has loaded.
class d_2(val state: MutableState<*>, val kind: Int) : If.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = state as MutableState<Any?>
        when (kind) {
            1 -> target.value = arg as Boolean
            2 -> target.value = true
            3 -> target.value = false
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
