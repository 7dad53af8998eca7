package app.subscription

import app.units.ObservePropertyUseCase

/**
 * Keeps the use case privately; the slider settings reach it as its repository.
 */
class PropertyObserverHolder(
    private val observePropertyUseCase: ObservePropertyUseCase
) {
    val repository: ObservePropertyUseCase get() = observePropertyUseCase
}
