package flowstate

/** A flow step's state: whether its work is running and the error to show. */
data class FlowState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
