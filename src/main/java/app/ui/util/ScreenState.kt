package app.ui.util

/**
 * The state UiHelpers.composeAnimation shows (ComposableWrapper kind 7): whether its animation is
 * shown. A reading: no file shows more than the name and that use.
 */
data class ScreenState(
    val isAnimationVisible: Boolean = true,
)
