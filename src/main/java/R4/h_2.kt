package R4

/** The main screen's state under its shrunk name, as UiHelper.mainScreen reads it. */
typealias h_2 = app.main.MainState
