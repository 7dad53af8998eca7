package app.compose2

import app.config.AppConfig

object ComposeHelpers {
    /** Set once by App.initializeServices; read through getAppConfig. */
    @JvmField
    var appConfig: AppConfig? = null

    /** The app config App set; throws if read before App set it. */
    @JvmStatic
    fun getAppConfig(): AppConfig = appConfig ?: throw UninitializedPropertyAccessException("appConfig")
}
