package app.consent.ui

/** A screen's one-argument event handler, as the focus-clearing actions hand their events to it. */
typealias ActionCallback = (Any?) -> Any?
