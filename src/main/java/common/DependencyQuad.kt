package common

/** Four dependencies handed to a view model together (the quad of the dashboard view models). */
class DependencyQuad(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
)
