/*
 * Wrapper that exposes a single ObservePropertyUseCase to dashboard code.
 */
package app.dashboard

import app.units.ObservePropertyUseCase

class ObservePropertyHolder(val observePropertyUseCase: ObservePropertyUseCase)
