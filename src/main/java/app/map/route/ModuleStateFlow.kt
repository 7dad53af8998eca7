package app.map.route

/**
 * The flow hub over one source flow and a kind, under the name ModuleStateFlowProvider gives it:
 * CombinedFlow, this package's (state, kind) flow.
 */
typealias ModuleStateFlow = CombinedFlow
