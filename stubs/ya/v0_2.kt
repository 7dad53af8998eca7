// Stands in for Compose UI's throwIllegalStateException helper under the shrunk name ya.v0_2.p0; X is the default locale that
// String.format(Locale, ...) callers format numbers with; u the sheet route's content.
package ya

object v0_2 {
    @JvmStatic
    fun p0(message: String) = androidx.compose.ui.internal.throwIllegalStateException(message)

    @JvmStatic
    fun X(): java.util.Locale = java.util.Locale.getDefault()

    /** The sheet route's content (UiHelpers.showSheetRoute): the app's sheet.SheetContent. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun u(state: sheet.SheetUiState, onAction: If.c_2) = sheet.SheetContent(state) { onAction(it) }
}
