package theme

typealias Dimens = app.ui.theme.Dimens

/** Heights of the progress bars. */
object BarDimens {
    val height: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f)
}

/** The skip button's looks when more pages follow. */
object SkipButtonDefaults {
    /** The skip button fills the width like the buttons above it. */
    val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
