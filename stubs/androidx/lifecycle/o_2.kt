// Stands in for AndroidX Lifecycle's Lifecycle.State under the shrunk name androidx.lifecycle.o_2,
// with Lifecycle's currentState under its shrunk name e.
package androidx.lifecycle

typealias o_2 = Lifecycle.State

/** The lifecycle's current state. */
val Lifecycle.e: Lifecycle.State
    get() = currentState
