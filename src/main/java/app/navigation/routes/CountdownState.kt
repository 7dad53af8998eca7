package app.navigation.routes

/** A countdown's state: ActiveState while it runs until its end date. */
interface CountdownState
