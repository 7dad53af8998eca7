package app.modulestate

/** ModuleStateFlowProvider's source of module states: the vehicle SDK's controller (ComponentFactory passes graph.createAdapter()). */
typealias ModuleStateSource = app.pairing.CmController
