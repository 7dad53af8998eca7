package app.settings.mode

import app.analytics.GeneralSettingsDisplayAlways
import app.analytics.GeneralSettingsDisplayNav
import app.analytics.GeneralSettingsDisplayNever
import app.support.AlwaysOnDisplayMode
import app.tracking.logAnalyticsEvent

class SetAlwaysOnDisplayModeRoutine(
    private val mode: AlwaysOnDisplayMode,
    private val owner: ModeViewModel,
) {
    suspend operator fun invoke() {
        with(owner) {
            // The event is logged before the mode is applied. A mode other than ALWAYS_OFF, ALWAYS or
            // ON_WHILE_NAVIGATING throws, so nothing is logged or set.
            logAnalyticsEvent(
                when (mode) {
                    AlwaysOnDisplayMode.ALWAYS_OFF -> GeneralSettingsDisplayNever
                    AlwaysOnDisplayMode.ALWAYS -> GeneralSettingsDisplayAlways
                    AlwaysOnDisplayMode.ON_WHILE_NAVIGATING -> GeneralSettingsDisplayNav
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            primary(mode)
        }
    }
}
