package app.actions

/** The pair action a screen's callback receives when its pair button is pressed (DispatchingCallback kind 12). */
object PairAction
