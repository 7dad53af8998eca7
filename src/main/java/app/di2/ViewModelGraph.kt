package app.di2

/**
 * ComponentFactory's name for the view-model component (Hilt's ViewModelC), ViewModelProviders: one
 * per view model, holding its SavedStateHandle, the scoped bindings ComponentFactory builds
 * (group 1) and the view-model map over its switching providers.
 */
typealias ViewModelGraph = ViewModelProviders

/** The view-model component's switching provider: ComponentFactory, group 1 for a view-model binding. */
typealias SwitchingProvider = ComponentFactory

/** The activity-retained component the view-model component is built under. */
typealias RetainedComponent = DependencyGraph
