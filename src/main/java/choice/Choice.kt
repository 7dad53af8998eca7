package choice

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen that offers two choices; [selected] is the one taken (null until one is). */
class ChoiceViewModel : ViewModel() {
    private val choice = MutableStateFlow<Int?>(null)
    val selected: StateFlow<Int?> = choice

    fun choose(index: Int) {
        choice.value = index
    }
}

/** The callback of one of the choice screen's two options: kind 0 the first, 1 the second. */
class ChoiceLambda(private val viewModel: ChoiceViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> viewModel.choose(kind)
            else -> throw IllegalArgumentException("Unknown choice kind $kind")
        }
    }
}
