package R4

/** The main screen's view model under its shrunk name, as UiHelper.mainScreen creates it. */
typealias t_2 = app.main.MainViewModel
