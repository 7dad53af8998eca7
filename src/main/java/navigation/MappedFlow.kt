package navigation

/** The mapped flow under the name the lock state form (app.tasks.TaggedHolder tag 7) gives it. */
typealias MappedFlow = app.flow.MappedFlow
