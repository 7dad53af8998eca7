// Stands in for lifecycle's service dispatch types under their shrunk names in androidx.lifecycle
// (a service's lifecycle dispatcher): each is the library's own type.
package androidx.lifecycle

/** LifecycleOwner. */
typealias y_2 = LifecycleOwner

/** LifecycleRegistry. */
typealias x = LifecycleRegistry

/** Lifecycle.Event. */
typealias n_2 = Lifecycle.Event

/** ServiceLifecycleDispatcher's DispatchRunnable: hands one event to the registry, once. */
internal typealias d0_2 = ServiceLifecycleDispatcher.DispatchRunnable
