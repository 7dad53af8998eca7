package app.units

import app.settings.WarmUpCoordinator
import unnamed.CmSdkComponents

/**
 * userUnitsSystemPreferences is only a constructor parameter and is not kept as a property.
 */
class ObservePropertyUseCase(
    val cmSdk: CmSdkComponents,
    userUnitsSystemPreferences: WarmUpCoordinator
)
