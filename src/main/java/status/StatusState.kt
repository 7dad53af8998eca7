package status

/**
 * The status screen's state: [loading] shows the badge, [phase] picks the content (the action
 * button while Ready, nothing while Waiting, the indicator while Busy) and [enabled] enables the
 * action button.
 */
data class StatusState(val loading: Boolean, val phase: StatusPhase, val enabled: Boolean)

/** The status screen's phases, in the order the screen branches on them. */
enum class StatusPhase { Ready, Waiting, Busy }
