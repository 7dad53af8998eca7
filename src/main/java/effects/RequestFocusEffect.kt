package effects

/** The focus-request effect (requests focus on its target once) under MapperKt's name. */
typealias RequestFocusEffect = ui.actions.RefreshAction
