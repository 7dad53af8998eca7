package N7

/**
 * The focus-clearing form action under its shrunk name (focus manager, event handler, variant):
 * FocusClearAction, a form's submit and its scroll container's top-bar action.
 */
typealias a_2 = app.focus.FocusClearAction
