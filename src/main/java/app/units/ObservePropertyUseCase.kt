package app.units

import app.settings.WarmUpCoordinator
import unnamed.CmSdkComponents

/**
 * userUnitsSystemPreferences is only a constructor parameter and is not kept as a property.
 */
class ObservePropertyUseCase(
    val cmSdk: CmSdkComponents,
    userUnitsSystemPreferences: WarmUpCoordinator
) {
    /** The SDK the properties are read from, as the slider settings name it. */
    val dataSource: CmSdkComponents get() = cmSdk
}
