package theme

typealias Dimens = app.ui.theme.Dimens

/** Heights of the progress bars. */
object BarDimens {
    val height: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f)
}
