/*
 * Pairs an ObservePropertyUseCase with a MultiAdapter held as preferences, with no logic.
 */
package app.units

import app.core2.MultiAdapter

class PropertyHolder(
    val observePropertyUseCase: ObservePropertyUseCase,
    val preferences: MultiAdapter
)
