/*
 * Holds an ObservePropertyUseCase privately and exposes nothing else.
 */
package app.subscription

import app.units.ObservePropertyUseCase

class PropertyObserverFacade(
    private val observePropertyUseCase: ObservePropertyUseCase
)
