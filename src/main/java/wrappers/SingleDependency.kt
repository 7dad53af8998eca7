package wrappers

/** A holder of one dependency, under the name the view model graph gives it; the class is app.ui.host.MultiTypeHolder. */
typealias SingleDependency = app.ui.host.MultiTypeHolder
