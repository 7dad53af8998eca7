package B6

// The launched effect that requests focus on a FocusRequester: RefreshAction holds it.
typealias e_2 = ui.actions.RefreshAction
