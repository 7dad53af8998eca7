package app.pelroren

class DismissAddUserCoroutine(
    private val name: String?,
    private val viewModel: PelroRenViewModel,
) {

    /**
     * A null name sends no event. The text "null" sends AddUserDismissed with no error.
     */
    operator fun invoke() {
        // The literal text "null" stands for a dismissal without an error.
        if (name != null) viewModel.onEvent(
            AddUserDismissed(
                error = name.takeUnless { it == "null" },
            ),
        )
    }
}
