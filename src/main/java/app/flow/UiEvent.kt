package app.flow

/** An event the mini dashboard hands to its view model. */
interface UiEvent
