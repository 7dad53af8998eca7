package app.subscription

import app.units.ObservePropertyUseCase

/**
 * Keeps the use case privately and exposes no members of its own.
 */
class PropertyObserverHolder(
    private val observePropertyUseCase: ObservePropertyUseCase
)
