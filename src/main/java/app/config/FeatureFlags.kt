package app.config

import app.compose2.ComposeHelpers

/** Whether app-config-dependent features are on: only once App has set the app config. */
fun isFeatureAllowed(): Boolean = ComposeHelpers.appConfig != null
