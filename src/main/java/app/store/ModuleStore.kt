package app.store

/** ModuleStateFlowProvider's store: the user settings holder ComponentFactory passes (graph.createStateProvider()). */
typealias ModuleStore = wrappers.SingleDependency
