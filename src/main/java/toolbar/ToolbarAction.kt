package toolbar

/** A control bar button's click callback. */
typealias ToolbarAction = () -> Unit
