package app.di2

/** The retained (activity-retained) graph that ComponentFactory's group 0 reads: ViewComponent. */
typealias RetainedGraph = ViewComponent
