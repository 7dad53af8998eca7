package app.update2

/** An update under way: its phase, every step with its progress, and the current step. */
data class Ongoing(
    val phase: UpdatePhase,
    val steps: List<ProgressState>,
    val currentStep: ProgressState,
) : UpdateState
