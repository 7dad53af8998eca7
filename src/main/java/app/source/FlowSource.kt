package app.source

/**
 * The dashboard view model's second held source (the view-model graph's state provider, a
 * MultiTypeHolder over the user settings store) under the name it casts it to.
 */
typealias FlowSource = app.ui.host.MultiTypeHolder
