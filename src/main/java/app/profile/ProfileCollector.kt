package app.profile

import app.model.User
import app.profile.name.EditNameViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the signed-in user for a profile screen; [kind] selects the screen. Kind 1, the edit
 * name screen: the user's name becomes the current name and the field's value (no user: empty).
 */
class ProfileCollector(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        when (kind) {
            1 -> {
                val viewModel = target as EditNameViewModel
                val name = value?.name.orEmpty()
                viewModel.currentName = name
                viewModel.state.update { it.copy(name = name) }
            }
            else -> throw IllegalStateException("ProfileCollector kind $kind")
        }
    }
}
