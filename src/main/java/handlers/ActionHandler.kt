package handlers

/** The status screen's action callback (its button's click). */
typealias ActionHandler = () -> Unit
