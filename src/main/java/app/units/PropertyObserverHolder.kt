/*
 * Wraps a single ObservePropertyUseCase, exposed as repository, with no behavior.
 */
package app.units

class PropertyObserverHolder(val repository: ObservePropertyUseCase)
