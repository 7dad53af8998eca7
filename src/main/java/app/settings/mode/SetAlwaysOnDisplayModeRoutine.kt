package app.settings.mode

import app.analytics.GeneralSettingsDisplayAlways
import app.analytics.GeneralSettingsDisplayNav
import app.analytics.GeneralSettingsDisplayNever
import app.support.AlwaysOnDisplayMode
import app.support.DisplayModeOption
import app.tracking.logAnalyticsEvent

class SetAlwaysOnDisplayModeRoutine(
    private val mode: AlwaysOnDisplayMode,
    private val owner: ModeViewModel,
) {
    suspend operator fun invoke() {
        with(owner) {
            // The event is logged before the mode is applied. A mode other than NEVER, ALWAYS or
            // NAVIGATION throws, so nothing is logged or set.
            logAnalyticsEvent(
                when (mode) {
                    DisplayModeOption.NEVER -> GeneralSettingsDisplayNever
                    DisplayModeOption.ALWAYS -> GeneralSettingsDisplayAlways
                    DisplayModeOption.NAVIGATION -> GeneralSettingsDisplayNav
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            setAlwaysOnDisplayModeUseCase(mode)
        }
    }
}
