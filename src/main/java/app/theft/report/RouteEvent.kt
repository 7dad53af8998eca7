package app.theft.report

/** An event that this screen's view model sends to the screen (ShowError). */
interface RouteEvent
