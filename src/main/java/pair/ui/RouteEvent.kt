package pair.ui

/** An event from the scan screen to its view model (ItemClicked). */
interface RouteEvent
