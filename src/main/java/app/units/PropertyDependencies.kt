/*
 * Holds an ObservePropertyUseCase together with a CmSdkComponents reference, with no logic.
 */
package app.units

import unnamed.CmSdkComponents

class PropertyDependencies(
    val observePropertyUseCase: ObservePropertyUseCase,
    val cmSdk: CmSdkComponents
)
