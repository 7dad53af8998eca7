package app.settings

import app.compose2.ComposeHelpers
import app.config.AppConfig
import app.settings2.Typed

/** Names the vehicle settings: the label resource the app config gives each one. */
class SettingTitleMapper(private val config: AppConfig) {
    fun titleRes(setting: Typed): Int = config.getSettingLabelRes(setting)
}

/** The mapper over the app config App set (throws if read before App set it). */
fun settingTitleMapper(): SettingTitleMapper = SettingTitleMapper(ComposeHelpers.getAppConfig())
