package checklist

import sheets.SheetActions

/** The checkable-list sheet's dismiss request as a () -> Unit: [kind] 0 tells [actions] the sheet is dismissed. */
class DismissHandler(private val actions: SheetActions?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        actions?.onDismiss()
    }
}
