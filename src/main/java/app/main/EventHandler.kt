package app.main

/** The main screen's collector of MainViewModel's routes (kind 9 navigates to each): app.ride.state.EventHandler. */
typealias EventHandler = app.ride.state.EventHandler
