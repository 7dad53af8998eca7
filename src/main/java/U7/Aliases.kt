package U7

/** The map-cache screen's view model, state and event handler under their shrunk names. */
typealias u_2 = screen.ScreenViewModel

typealias k_2 = screen.ScreenState

typealias j_2 = screen.EventCollector
