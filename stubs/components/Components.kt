// Stands in for a component runtime's internals (a lazily created component, its context, the registry and
// the sources it is built from; library internals under invented names): plain types written from the merged
// task holder's calls.
package components

/** A created component. */
interface ComponentInstance

/** The components a runtime knows. */
interface ComponentRegistry
