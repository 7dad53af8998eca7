package loading

/** The loading screen's state (UiHelpers.showLoadingScreen): which of the rotating messages shows. */
data class LoadingState(val messageIndex: Int)
