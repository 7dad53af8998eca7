package app.ui.progressscreen

/** The progress screen's state: while [isLoading] its main button is disabled. */
data class ProgressScreenState(val isLoading: Boolean)
