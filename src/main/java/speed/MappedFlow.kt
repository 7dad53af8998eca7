package speed

/** The mapped flow under the name the speed form (app.collections.TaggedHolder tag 25) gives it. */
typealias MappedFlow = app.flow.MappedFlow
