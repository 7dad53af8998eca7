package app.support

/** The always-on display mode under the name ActionCollector and DisplayModeEffect use. */
typealias DisplayMode = AlwaysOnDisplayMode

/** The same mode under the name DisplayModeEffect uses. */
typealias DisplayModeType = AlwaysOnDisplayMode
