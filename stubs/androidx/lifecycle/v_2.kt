// Stands in for lifecycle's LifecycleOwner under its shrunk name in androidx.lifecycle: the library's own interface.
package androidx.lifecycle

/** LifecycleOwner. */
typealias v_2 = LifecycleOwner

/** The owner's lifecycle (getLifecycle). */
fun LifecycleOwner.i(): Lifecycle = lifecycle
