/*
 * Edit-name screen state: the entered name, a validation error if any, and the loading flag.
 */
package app.profile.name

import app.continuation.NameError

data class EditNameState(
    val name: String,
    val nameError: NameError?,
    val isLoadingVisible: Boolean
)
