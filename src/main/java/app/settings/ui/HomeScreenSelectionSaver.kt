/*
 * Maps the chosen home screen to its analytics event, logs it, and only then saves the choice by
 * running a TabSelectionEffect on the selection store. A null or unmatched value throws before
 * anything is logged or saved.
 */
package app.settings.ui

import app.analytics.GeneralSetHomeActivity
import app.analytics.GeneralSetHomeDashboard
import app.analytics.GeneralSetHomeMap
import app.analytics.GeneralSetHomeSettings
import app.analytics.TaggedValue
import app.route.ui.ComposeHelpers
import app.settings.TabSelectionEffect
import app.settings.TabSelectionStore
import app.settings.data.runSuspended
import app.support.HomeScreen
import app.support.HomeScreenType

suspend fun saveHomeScreenSelection(
    selectedHomeScreen: HomeScreen?,
    deps: SettingsHomeScreenViewModel
) {
    val event: TaggedValue = when (selectedHomeScreen) {
        HomeScreenType.ACTIVITY -> GeneralSetHomeActivity
        HomeScreenType.DASHBOARD -> GeneralSetHomeDashboard
        HomeScreenType.MAP -> GeneralSetHomeMap
        HomeScreenType.SETTINGS -> GeneralSetHomeSettings
        else -> throw NoWhenBranchMatchedException()
    }

    ComposeHelpers.logAnalyticsEvent(event)

    // The cast throws ClassCastException if the data source is not a TabSelectionStore, after the
    // analytics event has already been logged.
    runSuspended(
        store = (deps.selectionUseCase.repository.dataSource as TabSelectionStore).store,
        effect = TabSelectionEffect(selectedHomeScreen)
    )
}
