package removal

/** A removal dialog's button callback (ComposeUtils hands it to Dialogs.confirmDialog). */
typealias RemoveAction = () -> Unit
