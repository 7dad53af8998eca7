package sheets

/**
 * What a checkable-list sheet (app.tasks.ComposeHelpers.showCheckableList) shows and does: its rows
 * (a label and whether it is checked), a row's check toggled, and the sheet dismissed.
 */
interface SheetActions {
    val options: List<Pair<String, Boolean>>

    fun onCheckedChange(index: Int, checked: Boolean)

    fun onDismiss()
}

/** A bottom sheet's dismiss request (the picker sheet's onDismiss). */
typealias DismissAction = () -> Unit
