package app.dashboard

import app.units.ObservePropertyUseCase

/**
 * The dashboard's view state over the property use case; [kind] as ViewModelProviders passes it.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class DashboardViewState(
    @JvmField val observePropertyUseCase: ObservePropertyUseCase,
    @JvmField val kind: Int,
)
