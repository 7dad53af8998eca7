package common

/** A pair of collaborators under the name the view model graph gives it; the class is app.tasks.DispatchHolder. */
typealias DependencyPair = app.tasks.DispatchHolder
