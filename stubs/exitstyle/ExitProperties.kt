// Stands in for the Mapbox navigation SDK's exit sign properties (under this invented package),
// which no registry serves: which icons and background an exit label uses. Resource id 0 names
// none.
package exitstyle

sealed class ExitProperties(
    val backgroundResId: Int,
    val leftIconResId: Int?,
    val rightIconResId: Int?,
    val exitIconResId: Int,
    val showExitIcon: Boolean,
    val showExitText: Boolean,
)

class ExitTurn(
    backgroundResId: Int = 0,
    leftIconResId: Int? = null,
    rightIconResId: Int? = null,
    exitIconResId: Int = 0,
    showExitIcon: Boolean = false,
    showExitText: Boolean = false,
) : ExitProperties(backgroundResId, leftIconResId, rightIconResId, exitIconResId, showExitIcon, showExitText)

class RoundaboutExit(
    backgroundResId: Int = 0,
    leftIconResId: Int? = null,
    rightIconResId: Int? = null,
    exitIconResId: Int = 0,
    showExitIcon: Boolean = false,
    showExitText: Boolean = false,
) : ExitProperties(backgroundResId, leftIconResId, rightIconResId, exitIconResId, showExitIcon, showExitText)
