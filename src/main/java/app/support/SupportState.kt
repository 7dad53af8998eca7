package app.support

/** How far the phone supports a feature: LocationStateCombiner counts Partial as available when either flag is on. */
enum class SupportState {
    Unsupported,
    Supported,
    Partial,
}

/** [SupportState] under the name LocationStateCombiner reads its entries by. */
typealias SupportStates = SupportState
