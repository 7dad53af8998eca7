/*
 * Immutable state of the naming screen; nameError stays null until validation fails.
 */
package app.pair

import app.continuation.NameError

data class PairNameState(
    val name: String,
    val nameError: NameError?,
    val isLoadingVisible: Boolean,
    val isOwner: Boolean
)
